/*
 * Holds one optional group announcement string. packData writes it only when it is non-null, and
 * parseData takes it from the payload through the base class helper getStringFromJson.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

class GroupAnnouncementAttachment : CustomYOAttachment {
    var announcement: String? = null

    constructor(type: Int) : super(type) {}

    override fun packData(): JSONObject {
        val data = JSONObject()
        if (announcement != null) {
            data.put("announcement", announcement)
        }
        return data
    }

    override fun parseData(data: JSONObject) {
        announcement = getStringFromJson(data, "announcement")
    }
}
