/*
 * Switch and jump link for the 53 customer service; off by default.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class ServiceOnline53Bean : IYOKeep {
    var isOpen: Boolean = false//是否开启53客服
    var url: String? = null//跳转链接
}
