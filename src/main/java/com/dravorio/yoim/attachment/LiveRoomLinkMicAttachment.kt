/*
 * Carries a live room's mic-link state. packData writes the channel name and mic list to JSON, and
 * parseData reads them back, leaving the field of any absent key unchanged. stateSeq is set at
 * construction and never goes through the JSON.
 */
package com.dravorio.yoim.attachment

import com.google.gson.Gson
import com.dravorio.yoim.bean.MicUserBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class LiveRoomLinkMicAttachment(type: Int, val stateSeq: Int) : CustomYOAttachment(type) {

    var micList: List<MicUserBean>? = null
    var channelName: String? = null

    override fun packData(): JSONObject = JSONObject().apply {
        channelName?.let { put("channelName", it) }
        micList?.let { put("micList", JsonUtils.toJson(it)) }
    }

    override fun parseData(data: JSONObject) {
        if (data.has("channelName")) channelName = data.getString("channelName")
        // If the array fails to convert, the exception is swallowed and micList keeps its earlier
        // value.
        if (data.has("micList")) {
            try {
                micList = Gson().fromJson<List<MicUserBean>>(
                    data.get("micList").toString(),
                    object : TypeToken<List<MicUserBean>>() {}.type)
            } catch (e: Exception) {
            }
        }
    }
}
