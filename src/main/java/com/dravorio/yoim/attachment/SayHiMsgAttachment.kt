/*
 * Carries a greeting chat message as an attachment: packData writes content, textType and the
 * optional pullTip and tips into a JSONObject, and parseData reads the same keys back onto the
 * fields.
 */
package com.dravorio.yoim.attachment

import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yoim.bean.SayHiTips
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import org.json.JSONObject

class SayHiMsgAttachment(type: Int) : CustomYOAttachment(type) {

    /**
     * 消息内容
     */
    var content: String? = null

    var textType = 0

    var pullTip: String? = null

    var tips: SayHiTips? = null
    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("content", content)
        data.put("textType", textType)
        // pullTip is written only when it is non-empty, so a blank tip leaves the key out.
        if (!TextUtils.isEmpty(pullTip)) {
            data.put("pullTip", pullTip)
        }
        tips?.let {
            data.put("tips", JsonUtils.toJson(it))
        }
        return data
    }

    override fun parseData(data: JSONObject) {
        AppLog.logDebugNoTag("jdoe parseData == " + JsonUtils.toJson(data))
        if (data.has("tips")) {
            val tipsJson = data.optJSONObject("tips")?.toString() ?: data.optString("tips")
            tips = JsonUtils.fromJson(tipsJson, SayHiTips::class.java) as SayHiTips?
        }
        // content is the one required key, because org.json getString throws when it is absent,
        // while the other keys are read only when present.
        content = data.getString("content")
        if (data.has("textType")) {
            textType = data.optInt("textType")
        }
        if (data.has("pullTip")) {
            pullTip = data.optString("pullTip")
        }
    }
}
