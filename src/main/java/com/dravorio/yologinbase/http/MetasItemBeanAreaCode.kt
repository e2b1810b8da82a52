/*
 * A read-only area-code picker item; Gson fills the private _value from the JSON key "value".
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep
import com.google.gson.annotations.SerializedName
import picker.PickerOption

open class MetasItemBeanAreaCode(
    var label: String,
    @SerializedName("value")
    private val _value: String
) : IYOKeep, PickerOption {

    fun get_value(): String {
        return _value
    }

    override fun getCharSequence(): CharSequence? {
        // For example, _value 44 and label UK give "+44 UK".
        return "+$_value $label"
    }

    /**
     * It has no sub-options, so every item is a leaf.
     */
    override fun getSubs(): List<PickerOption>? {
        return null
    }

    override fun getValue(): String? {
        return _value
    }
}
