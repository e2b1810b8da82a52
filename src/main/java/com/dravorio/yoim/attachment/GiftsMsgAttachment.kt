/*
 * Represents a gift message with a count, amount, event type, play flag, recipient nickname and
 * GiftBean. parseData copies each key that is present and converts the gift object through
 * JsonUtils. packData sends back only num, amount and the gift.
 */
package com.dravorio.yoim.attachment

import app.log.AppLog
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import org.json.JSONObject

class GiftsMsgAttachment(type: Int) : CustomYOAttachment(type) {
    var num: Int
    var amount: Int
    var eventType: Int
    var giftBean: GiftBean? = null
    var toNickname: String? = null
    var play: Boolean

    /**
     * Returns null instead of a partial object when giftBean is null, so callers must handle a
     * null payload.
     */
    override fun packData(): JSONObject? {
        if (giftBean == null) {
            return null
        }
        val `object` = JSONObject()
        `object`.put("num", num)
        `object`.put("amount", amount)
        `object`.put("gift", JsonUtils.toJson(giftBean))
        return `object`
    }

    override fun parseData(data: JSONObject) {
        // Any exception ends parsing at that point and is swallowed. Keys parsed earlier keep
        // their values and later ones keep their defaults. The gift is read either as a JSON object
        // or as the JSON string that packData writes.
        try {
            if (data.has("amount")) {
                amount = data.optInt("amount")
            }
            if (data.has("num")) {
                num = data.optInt("num")
            }
            if (data.has("eventType")) {
                eventType = data.optInt("eventType")
            }
            if (data.has("play")) {
                play = data.getBoolean("play")
            }
            if (data.has("toNickname")) {
                toNickname = data.getString("toNickname")
            }
            if (data.has("gift")) {
                giftBean =
                    JsonUtils.fromJson(data.get("gift").toString(), GiftBean::class.java) as GiftBean?
            }
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag(
                    GiftsMsgAttachment::class.java.simpleName + "-" + data.toString()
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives the four properties declared without initializers their starting values.
     */
    init {
        play = false
        eventType = 0
        amount = 0
        num = 0
    }
}
