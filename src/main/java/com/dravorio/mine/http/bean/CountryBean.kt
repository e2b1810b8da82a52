package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import picker.PickerOption

/**
 * 国家
 */
class CountryBean : IYOKeep, PickerOption {

    var name:String? = null
    var country:String? = null
    var currency:String? = null


    override val value: String?
        get() = country

    override val charSequence: CharSequence?
        get() = name

    override val subs: MutableList<PickerOption>?
        get() = null
}
