/*
 * Supplies one city level of a picker: its name is the shown text, its code is the selected value,
 * and its district list forms the next level down.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable
import picker.PickerOption

class City : PickerOption, Serializable, IYOKeep {
    var name = ""
    var areaList: List<District>? = null

    var code = ""

    override fun getCharSequence(): CharSequence? {
        return name
    }

    override fun getSubs(): List<District>? {
        return areaList
    }

    override fun getValue(): String? {
        return code
    }
}
