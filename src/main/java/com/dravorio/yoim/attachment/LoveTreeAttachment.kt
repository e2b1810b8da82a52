/*
 * Carries a love-tree event made up of a tree id, an invitation id and an event type. The type is
 * sent as its integer code and mapped back to a LoveTreeEventType value on parse.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.LoveTreeEventType
import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

class LoveTreeAttachment(type: Int) : CustomYOAttachment(type) {

    var loveTreeId: String? = null
    var invitationId: String? = null
    var eventType: LoveTreeEventType? = null

    override fun packData(): JSONObject = JSONObject().apply {
        // JSONObject.put with a null value drops the key, so null ids are simply left out.
        put("loveTreeId", loveTreeId)
        put("invitationId", invitationId)
        eventType?.let { put("type", it.type) }
    }

    override fun parseData(data: JSONObject) {
        if (data.has("loveTreeId")) loveTreeId = data.getString("loveTreeId")
        if (data.has("invitationId")) invitationId = data.getString("invitationId")
        if (data.has("type")) {
            // optInt gives 0 for a non-numeric type, and 0 then matches only if some event type
            // uses that code.
            val typeInt = data.optInt("type")
            // An unknown type leaves the current event type unchanged
            LoveTreeEventType.values().find { it.type == typeInt }?.let { eventType = it }
        }
    }
}
