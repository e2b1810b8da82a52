/*
 * Presents a province to a picker, using name as the label, code as the value and cityList as the
 * nested options.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep
import picker.PickerOption
import java.io.Serializable

class Province: PickerOption, Serializable, IYOKeep {
    var cityList: List<City>? = null
    var name = ""
    var code = ""

    override fun getCharSequence(): CharSequence? {
        return name
    }

    override fun getSubs(): List<City>? {
        return cityList
    }

    override fun getValue(): String? {
        return code
    }
}
