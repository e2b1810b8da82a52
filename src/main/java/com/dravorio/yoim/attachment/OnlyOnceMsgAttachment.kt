package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.OnlyOnceBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.util.toJsonString
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Wraps an OnlyOnceBean. Sending packs just its picUrl and localUrl.
 */
class OnlyOnceMsgAttachment(type: Int) : CustomYOAttachment(type) {
    var bean: OnlyOnceBean? = null

    override fun packData(): JSONObject = JSONObject().apply {
        bean?.let {
            put("picUrl", it.picUrl)
            put("localUrl", it.localUrl)
        }
    }

    override fun parseData(data: JSONObject) {
        // The whole payload is handed to Gson, and every parse replaces bean with a new instance.
        bean = Gson().fromJson(data.toString(), OnlyOnceBean::class.java)
    }
}
