package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

import picker.PickerOption

class AiTagItem : IYOKeep, Serializable, PickerOption {
    var gender:Int=0
    var id:Int=0
    var name:String?=null
    var isSelected:Boolean = false

    override val charSequence:CharSequence?
        get() = name
    override val subs:List<PickerOption>?
        get() = null
    override val value:String?
        get() = name
}
