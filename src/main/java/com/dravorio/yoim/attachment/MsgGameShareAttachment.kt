package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

/**
 * Carries a game share card made of an icon, a link, an introduction and a tag. iconUrl travels
 * under the key "icon" and introduction under "text". Null fields are omitted when packing, and
 * absent keys are skipped when parsing.
 */
class MsgGameShareAttachment(type: Int) : CustomYOAttachment(type) {
    var iconUrl: String? = null
    var link: String? = null
    var introduction: String? = null
    var tagMsg: String? = null

    override fun packData(): JSONObject = JSONObject().apply {
        iconUrl?.let { put("icon", it) }
        link?.let { put("link", it) }
        introduction?.let { put("text", it) }
        tagMsg?.let { put("tagMsg", it) }
    }

    override fun parseData(data: JSONObject) {
        if (data.has("icon")) iconUrl = data.getString("icon")
        if (data.has("link")) link = data.getString("link")
        if (data.has("text")) introduction = data.getString("text")
        if (data.has("tagMsg")) tagMsg = data.getString("tagMsg")
    }
}
