/*
 * Wraps a live room share bean as an attachment whose packed form is the bean's own JSON, with no
 * wrapping key around it.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.LiveRoomShareBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import org.json.JSONObject

class ShareLiveRoomAttachment(type: Int) : CustomYOAttachment(type) {
    var shareBean : LiveRoomShareBean? = null
    override fun packData(): JSONObject {
        val data = JSONObject()
        // The share bean itself is the whole payload
        shareBean?.let {
            return JSONObject(JsonUtils.toJson(it))
        }
        // With no bean set, an empty object is packed.
        return data
    }

    override fun parseData(data: JSONObject) {
        shareBean=JsonUtils.fromJson(data.toString(), LiveRoomShareBean::class.java) as LiveRoomShareBean?
    }
}
