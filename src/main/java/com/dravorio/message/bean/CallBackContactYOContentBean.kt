/*
 * Serializable mutable message snapshot with id, time, content, beforeContent, custom type and
 * isLiveData flag.
 */
package com.dravorio.message.bean

import java.io.Serializable

class CallBackContactYOContentBean : Serializable {
    var time: Long = 0
    var msgId: String = ""
    var content: String = ""
    var beforeContent: String = ""
    var isLiveData: Boolean = false
    var msgCustomType: String = ""
}
