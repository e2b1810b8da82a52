/*
 * Carries one gift event: gift, sender, recipient name, amount, count and play flag.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class GiftData : Serializable, IYOKeep {
    var gift: GiftBean? = null
    var fromUser: MsgUserBean? = null
    var amount = 0//金额
    var toNickname: String? = null

    var num: Int = 0//礼物数量

    var play: Boolean = false //播放标记

    var eventType = 0

    var giftBean: GiftBean? = null

    /** 返回 giftBean，为空时取 gift */
    fun getGiftBean1(): GiftBean? {
        if (giftBean == null && gift != null) {
            // Stores the fallback, so later direct reads of giftBean also return gift.
            giftBean = gift
        }
        return giftBean
    }
}
