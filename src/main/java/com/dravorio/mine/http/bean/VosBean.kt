/*
 * Mutable record of one VIP entitlement whose amount, level and type default to zero.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class VosBean : IYOKeep {
    //权益图标
    var icon: String? = null

    //权益名称
    var title: String? = null

    //权益说明
    var info: String? = null

    var amount: Long = 0

    //vip 等级
    var level: Int = 0
    var type = 0
}
