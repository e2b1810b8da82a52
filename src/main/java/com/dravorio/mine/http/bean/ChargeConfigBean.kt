package com.dravorio.mine.http.bean

import com.dravorio.mine.activity.ChargeSetupActivity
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
    var mIndex = -1
    override fun getValue(): String {
        return ChargeSetupActivity.formatChargeLabel(this)
    }

    override fun getCharSequence(): CharSequence {
        return ChargeSetupActivity.formatChargeLabel(this)
    }

    override fun getSubs(): List<PickerOption>? {
        return null
    }

    var isSelected: Boolean = false
        get() = field
        set(value) {
            field = value
        }

}
