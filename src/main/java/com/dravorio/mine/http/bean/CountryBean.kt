/*
 * Country record that doubles as a picker option, mapping its fields onto the PickerOption
 * getters.
 */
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


    /**
     * The picker reads country as the value but shows name as the text.
     */
    override fun getValue(): String? =
        country

    override fun getCharSequence(): CharSequence? =
        name

    /**
     * Returns null, so no sub-options are offered.
     */
    override fun getSubs(): MutableList<PickerOption>? =
        null
}
