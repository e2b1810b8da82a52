/*
 * Describes a message that a live or co-host session has ended, identified by its channel name.
 * stateSeq is fixed at construction and never enters the JSON. parseData leaves channelName
 * unchanged when the key is absent.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

/**
 * 直播/连麦下播消息
 */
class LiveRoomEndAttachment(type: Int, val stateSeq: Int) : CustomYOAttachment(type) {
    var channelName: String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        if (channelName != null) {
            data.put("channelName", channelName)
        }
        return data
    }

    override fun parseData(data: JSONObject) {
        if (data.has("channelName")) {
            channelName = data.getString("channelName")
        }
    }
}
