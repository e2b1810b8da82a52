/*
 * Describes a gift with its coin price, display data, category and backpack id, and compares gifts
 * by a few identifying fields.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable
import java.util.Objects

class GiftBean : Serializable, IYOKeep {
    var id = 0
    var coin = 0
    var icon: String? = null
    var name: String? = null
    var url: String? = null
    var isDbClick = 0
    var isSelect = false
    var useTips: String? = null
    var isAvgView: Int =0
    var wish = 0
    var acquired = 0
    var giftCategoryId = 0
    var iconTag: String? = null
    var isBroadcast = 0
    var actUrl: String? = null
    var actImg: String? = null
    var actIsScreen = 0
    var freeType: String? = null
    var giftType: GiftType = GiftType.NORMAL
    var backpackId: Int = -1
    /** How many of this gift the backpack holds. */
    var giftNum = 0

    class GiftCategory : IYOKeep {
        var id = 0
        var name: String? = null
        var type = 0
    }

    /**
     * Two gifts are equal when coin, giftCategoryId, id, backpackId and giftType all match, and
     * names, icons and selection state are ignored, so the same gift with isSelect toggled still
     * compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class must match, so a subclass instance never equals a GiftBean.
        if (other == null || GiftBean::class.java != other.javaClass) {
            return false
        }
        val giftBean = other as GiftBean
        return (coin == giftBean.coin && giftCategoryId == giftBean.giftCategoryId && id == giftBean.id && backpackId == giftBean.backpackId
                && giftType == giftBean.giftType)
    }

    override fun hashCode(): Int {
        return Objects.hash(coin, giftCategoryId, id, giftType, backpackId)
    }
}
