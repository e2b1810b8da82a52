/*
 * Attachment carrying a short user profile under the userInfo key.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.MsgSimpleUserInfo
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import org.json.JSONObject

class UserInfoAttachment(type: Int) : CustomYOAttachment(type) {
    var info: MsgSimpleUserInfo? = null
    override fun packData(): JSONObject {
        val data = JSONObject()
        info?.let {
            data.put("userInfo", JsonUtils.toJson(it))
        }
        return data
    }

    override fun parseData(data: JSONObject) {
        // Without userInfo the current info is kept, so parsing never clears it; the key may hold
        // the profile as a JSON object or as a JSON string.
        if (data.has("userInfo")) {
            info = JsonUtils.fromJson(data.get("userInfo").toString(), MsgSimpleUserInfo::class.java) as MsgSimpleUserInfo?
        }
    }
}
