/*
 * Base class for typed custom attachments: it keeps the type code and leaves the "msg" payload to
 * subclasses. Parsing goes through `fromJson` into `parseData`. Sending goes through `toJson`,
 * which wraps the output of `packData` with the type via `CustomYOAttachParser.packData`, so each
 * subclass's two methods must mirror each other.
 */
package com.dravorio.yoim.parser

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONException
import org.json.JSONObject

abstract class CustomYOAttachment internal constructor(var type: Int) :
    MsgAttachment {

    /**
     * Should return non-null by the time `toJson` runs; `toJson` sends a null result as an empty
     * object.
     */
    @Throws(JSONException::class)
    abstract fun packData(): JSONObject?

    @Throws(JSONException::class)
    abstract fun parseData(data: JSONObject)

    @Throws(JSONException::class)
    fun fromJson(data: JSONObject?) {
        if (data != null) {
            parseData(data)
        }
    }

    override fun toJson(send: Boolean): String {
        val data = packData()
        return CustomYOAttachParser.packData(type, data ?: JSONObject())
    }

    @Throws(JSONException::class)
    @JvmName("getStringFromJsonOf")
    fun JSONObject.getStringFromJson(key: String?): String? = getStringFromJson(this, key)

    @Throws(JSONException::class)
    open fun getStringFromJson(`object`: JSONObject, key: String?): String? {
        return if (`object`.has(key)) {
            `object`.getString(key)
        } else null
    }
}
