/*
 * Maps an incoming live PK payload as a whole onto LivePkMessageData through JsonUtils. The
 * outgoing side is always an empty JSONObject, so pkMessageData is never sent.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.LivePkMessageData
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import org.json.JSONObject

class LivePkAttachment(type: Int) : CustomYOAttachment(type) {
    var pkMessageData: LivePkMessageData? = null
    override fun packData(): JSONObject {
        val data = JSONObject()
        return data
    }

    override fun parseData(data: JSONObject) {
        pkMessageData = JsonUtils.fromJson(data.toString(), LivePkMessageData::class.java) as LivePkMessageData?
    }
}
