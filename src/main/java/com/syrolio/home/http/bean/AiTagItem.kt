/*
 * A selectable AI tag adapted to the picker: its name serves as both the shown text and the value,
 * with no sub-options.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

import picker.PickerOption

class AiTagItem : IYOKeep, Serializable, PickerOption {
    var gender:Int=0
    var id:Int=0
    var name:String?=null
    var isSelected:Boolean = false

    override fun getCharSequence(): CharSequence? = name
    override fun getSubs(): List<PickerOption>? = null
    override fun getValue(): String? = name
}
