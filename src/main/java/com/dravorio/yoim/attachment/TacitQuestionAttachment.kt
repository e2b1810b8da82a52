/*
 * Attachment for a question exchange between two sides: packData writes id, selected and the from
 * and to beans into a JSONObject, and parseData restores whichever of those keys are present.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.TacitQuestionBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.google.gson.Gson
import org.json.JSONObject

/**
 * 默契问答
 */
class TacitQuestionAttachment(type: Int) : CustomYOAttachment(type) {
    /**
     * -1 marks an unset id or selection, so packData skips the key and parseData keeps -1 when the
     * key is missing.
     */
    var id = -1
    var selected = -1
    var from: TacitQuestionBean? = null
    var to: TacitQuestionBean? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        if (id != -1) {
            data.put("id", id)
        }
        if (selected != -1) {
            data.put("selected", selected)
        }

        from?.let {
            data.put("from", Gson().toJson(it))
        }

        to?.let {
            data.put("to", Gson().toJson(it))
        }
        return data
    }

    override fun parseData(data: JSONObject) {
        if (data.has("id")) {
            id = data.optInt("id")
        }
        if (data.has("selected")) {
            selected = data.optInt("selected")
        }
        if (data.has("from")) {
            // from and to are read either as JSON objects or as the JSON strings packData writes.
            val fromObj = data.get("from")
            from = Gson().fromJson(fromObj.toString(), TacitQuestionBean::class.java)
        }
        if (data.has("to")) {
            val toObj = data.get("to")
            to = Gson().fromJson(toObj.toString(), TacitQuestionBean::class.java)
        }
    }
}
