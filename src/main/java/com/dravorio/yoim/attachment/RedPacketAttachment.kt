package com.dravorio.yoim.attachment

import com.dravorio.yoim.bean.UserSimpleBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import org.json.JSONObject

/**
 * Carries a red packet message between users in a group. groupId maps to appTeamId and imGroupId
 * maps to teamId. totalCoin is parsed but never packed.
 */
class RedPacketAttachment(type: Int): CustomYOAttachment(type) {
    var teamId: String? = null
    var appTeamId: String? = null
    var fromUserId: String? = null
    var toUser: UserSimpleBean? = null
    var token: String? = null
    var msg: String? = null
    var totalCoin: Int = 0

    /**
     * True only when the attachment type equals 889. Every other type reads as not received.
     */
    val isRedPacketReceived: Boolean get() = type == 889

    override fun packData(): JSONObject = JSONObject().apply {
        fromUserId?.let { put("fromUserId", it) }
        appTeamId?.let { put("groupId", it) }
        teamId?.let { put("imGroupId", it) }
        msg?.let { put("msg", it) }
        token?.let { put("token", it) }
        toUser?.let { put("toUser", JsonUtils.toJson(it)) }
    }

    override fun parseData(data: JSONObject) {
        fromUserId = data.getStringFromJson("fromUserId")
        appTeamId = data.getStringFromJson("groupId")
        teamId = data.getStringFromJson("imGroupId")
        msg = data.getStringFromJson("msg")
        token = data.getStringFromJson("token")
        // totalCoin falls back to 0 when the helper returns null, while a non-numeric string makes
        // toInt throw.
        totalCoin = data.getStringFromJson("totalCoin")?.toInt()?: 0
        // toUser is packed as a JSON string and is read here either as that string or as a
        // nested object.
        if (data.has("toUser")) toUser = JsonUtils.fromJson(data.get("toUser").toString(), UserSimpleBean::class.java) as UserSimpleBean?
    }
}
