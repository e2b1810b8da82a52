/*
 * Wraps one optional content string for a summon-to-mic message. packData leaves out the content
 * key while it is null, and parseData reads it through the base class helper getStringFromJson.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

/**
 * 召唤上麦
 */
class FsSummonOnlineAttachment : CustomYOAttachment {

    var content: String? = null

    constructor(type: Int) : super(type)

    override fun packData(): JSONObject {
        val data = JSONObject()
        if (content != null) {
            data.put("content", content)
        }
        return data
    }

    override fun parseData(data: JSONObject) {
        content = getStringFromJson(data, "content")
    }
}
