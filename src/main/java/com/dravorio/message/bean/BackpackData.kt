/*
 * Mutable record of an optional GiftBean with its remain count and expireTime.
 */
package com.dravorio.message.bean

import com.dravorio.yoim.bean.GiftBean
import com.callaro.fsutils.IYOKeep

class BackpackData : IYOKeep {
    var id = 0
    var gift: GiftBean? = null
    var remain = 0
    var expireTime: Long = 0
}
