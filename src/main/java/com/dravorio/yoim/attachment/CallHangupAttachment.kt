/*
 * Carries a call-hangup payload: packData writes the current fields into a JSONObject, and
 * parseData reads a received one back into them. parseData overwrites a field only when its key is
 * present, so missing keys leave the defaults in place (callType 3, callStatus -2).
 */
package com.dravorio.yoim.attachment

import android.text.TextUtils
import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONException
import org.json.JSONObject

class CallHangupAttachment : CustomYOAttachment {
    var status = false
    var ts: Long = 0
    var channelName: String? = null
    var callType = 3
    var quitUserId: String? = null
    var payUserId: String? = null
    var fromUserId: String? = null
    /**
     * Read from and written to the JSON key "state", not "callStatus".
     */
    var callStatus = -2

    constructor(type: Int) : super(type) {}

    override fun packData(): JSONObject {
        val `object` = JSONObject()
        `object`.put("status", status)
        `object`.put("ts", ts)
        `object`.put("channelName", channelName)
        `object`.put("type", callType)
        `object`.put("quitUserId", quitUserId)
        `object`.put("payUserId", payUserId)
        `object`.put("fromUserId", fromUserId)
        `object`.put("state", callStatus)
        return `object`
    }

    /**
     * getBoolean and getString throw JSONException when a present key holds the wrong type, and
     * the exception reaches the caller.
     */
    @Throws(JSONException::class)
    override fun parseData(data: JSONObject) {
        if (data.has("status")) {
            status = data.getBoolean("status")
        }
        if (data.has("ts")) {
            ts = data.optLong("ts")
        }
        if (data.has("channelName")) {
            channelName = data.getString("channelName")
            // a channel name containing "V" marks type 3, otherwise type 2
            callType = if (!TextUtils.isEmpty(channelName) && channelName!!.contains(
                    "V"
                )
            ) 3 else 2
        }
        // Checked after channelName, so an explicit type always overrides the inferred one. Any
        // value other than 3, for example 1, becomes 2.
        if (data.has("type")) {
            callType = if (data.optInt("type") == 3) 3 else 2
        }
        if (data.has("state")) {
            callStatus = data.optInt("state")
        }

        if (data.has("quitUserId")) {
            quitUserId = data.getString("quitUserId")
        }
        if (data.has("payUserId")) {
            payUserId = data.getString("payUserId")
        }
        if (data.has("fromUserId")) {
            fromUserId = data.getString("fromUserId")
        }
    }
}
