/*
 * Serializable gift entry for a live session; the two-argument constructor sets only giftId and
 * wish, leaving the rest at defaults.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class LiveGiftListBean : Serializable, IYOKeep {
    var liveId: String?=null
    var userId: String?=null
    var giftId: String?=null
    var status = 0
    var gift: GiftBean?=null
    var acquired = 0
    var wish = 0

    constructor()
    constructor(giftId: String?, wish: Int) {
        this.giftId = giftId
        this.wish = wish
    }
}
