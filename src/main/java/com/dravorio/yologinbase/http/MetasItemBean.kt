/*
 * A mutable label and value item used as a flat PickerOption, with isSelect holding its selection
 * state.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep
import picker.PickerOption

open class MetasItemBean(
    var label: String,
    @JvmField var value: String,
    var isSelect: Boolean = false
) : IYOKeep, PickerOption {

    override fun getCharSequence(): CharSequence {
        return label
    }

    override fun getSubs(): List<out PickerOption>? {
        return null
    }

    override fun getValue(): String {
        return value
    }

}
