/*
 * Holds a leaf picker entry: the name is shown, the code is the value, and the sub-list is always
 * empty, so nothing nests below it.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable
import picker.PickerOption

class District : PickerOption, Serializable, IYOKeep {
    var name = ""
    var code = ""

    override fun getCharSequence(): CharSequence? {
        return name
    }

    override fun getSubs(): List<PickerOption>? {
        return emptyList()
    }

    override fun getValue(): String? {
        return code
    }
}
