/*
 * Describes one charge price option and turns it into picker text. Gson fills the annotated fields
 * from their JSON keys, and the -1 defaults stay in place when a key is missing. getValue and
 * getCharSequence both call formatChargeLabel, so the picker shows the same string either way.
 * getSubs returns null, so the option has no nested choices.
 */
package com.dravorio.mine.http.bean

import com.dravorio.yootala.R
import resource.AppContext
import com.callaro.fsutils.IYOKeep
import com.google.gson.annotations.SerializedName
import picker.PickerOption

class ChargeConfigBean : IYOKeep, PickerOption {
    @SerializedName("level")
    var level : Int =-1
        get() = field

    // 金币
    @SerializedName("coin")
    var coin : Int = -1
        get() = field

    @SerializedName("value")
    var coinValue : Int =-1
        get() = field

    @SerializedName("unit")
    var unit : String=""
        get() = field

    @SerializedName("type")
    var type : Int = 0
        get() = field

    @SerializedName("charm")
    var charm : ChargeCharmBean? = null
        get() = field
    /**
     * mIndex and isSelected have no SerializedName key, so their values start at -1 and false and
     * change only when code sets them.
     */
    var mIndex = -1
    override fun getValue(): String {
        return formatChargeLabel(this)
    }

    override fun getCharSequence(): CharSequence {
        return formatChargeLabel(this)
    }

    override fun getSubs(): List<PickerOption>? {
        return null
    }

    var isSelected: Boolean = false
        get() = field
        set(value) {
            field = value
        }


    companion object {
        const val SMART_CODE = 0
        const val FREE_CODE = 1

        /** The price as the charge settings show it: free, smart, or coins with unit and charm. */
        fun formatChargeLabel(chargeBean: ChargeConfigBean): String {
            val unit = chargeBean.unit
            // The branch is chosen by coinValue, not by coin. A value of 1 gives the free string
            // and 0 gives the smart string. Any other value, including the -1 default, joins coin,
            // unit and any charm label; for example, coin 20 with unit "c" and no charm gives
            // "20c".
            val label = when (chargeBean.coinValue) {
                FREE_CODE -> AppContext.getString(R.string.mine_msg_price_free)
                SMART_CODE -> AppContext.getString(R.string.mine_msg_price_smart)
                else -> {
                    val char = chargeBean.charm
                    if (char == null) {
                        "${chargeBean.coin}${unit}"
                    } else {
                        "${chargeBean.coin}${unit}${char.label}"
                    }
                }
            }
            return label
        }
    }
}
