/*
 * Turns the JSON body of a NIM custom message into a typed attachment, and builds that body again
 * for sending. `parse` reads an integer "type" and an optional "msg" object. It picks the
 * `CustomYOAttachment` subclass mapped to that type code and hands "msg" to its `fromJson`. The
 * companion `packData` writes the same two keys, so the output of `CustomYOAttachment.toJson` has
 * the shape that `parse` reads. An optional top-level "stateSeq" is passed only to the attachment
 * classes whose constructors take it.
 */
package com.dravorio.yoim.parser

import app.log.AppLog
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.FsSummonOnlineAttachment
import com.dravorio.yoim.attachment.FsSystemMsgAttachment
import com.dravorio.yoim.attachment.GiftsMsgAttachment
import com.dravorio.yoim.attachment.GiveDressUpYOMsgAttachment
import com.dravorio.yoim.attachment.GroupAnnouncementAttachment
import com.dravorio.yoim.attachment.LivePkAttachment
import com.dravorio.yoim.attachment.LiveRoomEndAttachment
import com.dravorio.yoim.attachment.LiveRoomLinkMicAttachment
import com.dravorio.yoim.attachment.LiveRoomMsgAttachment
import com.dravorio.yoim.attachment.LiveRoomTimelyAttachment
import com.dravorio.yoim.attachment.LoveTreeAttachment
import com.dravorio.yoim.attachment.MsgGameShareAttachment
import com.dravorio.yoim.attachment.OnlyOnceMsgAttachment
import com.dravorio.yoim.attachment.RedPacketAttachment
import com.dravorio.yoim.attachment.RiskTipVideoMsgAttachment
import com.dravorio.yoim.attachment.SayHiMsgAttachment
import com.dravorio.yoim.attachment.ShareLiveRoomAttachment
import com.dravorio.yoim.attachment.TacitQuestionAttachment
import com.dravorio.yoim.attachment.TeamInviteAttachment
import com.dravorio.yoim.attachment.UserInfoAttachment
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the NIM SDK's `MsgAttachmentParser`, which receives the raw attachment string of
 * custom messages.
 */
class CustomYOAttachParser: MsgAttachmentParser {

    override fun parse(json: String): MsgAttachment? {
        var attachment: CustomYOAttachment? = null
        try {
            // The raw JSON is logged only when `AppEnv` reports test mode.
            if (AppEnv.isTestMode()){
                AppLog.logDebug("CustomAttachParser", json)
            }
            val `object` = JSONObject(json)
            // `optInt` yields 0 when "type" is missing or not numeric, and no case matches 0, so
            // such a body ends up as a `DefaultCustomAttachment`.
            val type = `object`.optInt(KEY_TYPE)
            // `optJSONObject` yields null when "msg" is missing or not an object; `fromJson` then
            // skips `parseData`, and the attachment keeps its defaults.
            val data = `object`.optJSONObject(KEY_DATA)
            // The `has` check keeps -1 for an absent key; calling `optInt` alone would report a
            // missing "stateSeq" as 0.
            var stateSeq = -1
            if (`object`.has("stateSeq")){
                stateSeq = `object`.optInt("stateSeq")
            }
            // Each case builds one subclass and passes it the received code. Several codes share a
            // class, e.g. 888, 889 and 890 all build `RedPacketAttachment`, each with its own type
            // value.
            when (type) {
                800 ->
                    attachment = GiftsMsgAttachment(type)
                801 ->//打招呼
                    attachment = SayHiMsgAttachment(type)
                601 -> //通话结束
                    attachment = CallHangupAttachment(type)
                888,
                889,
                890 ->//红包
                    attachment = RedPacketAttachment(type)
                802 ->//系统通知
                    attachment = FsSystemMsgAttachment(type)
                900 ->
                    attachment = FsSummonOnlineAttachment(type)
                1000 ->// 群邀请
                    attachment = TeamInviteAttachment(type)
                1001 -> // 群公告
                    attachment = GroupAnnouncementAttachment(type)
                1420, 1422, 2000, 2001, 2002, 2005, 3013, 3014, 20002 ->
                    attachment = LiveRoomMsgAttachment(type)
                810, 811 ->
                    attachment = TacitQuestionAttachment(type)
                812 ->//仅展示一次
                    attachment = OnlyOnceMsgAttachment(type)
                813 ->
                    attachment = RiskTipVideoMsgAttachment(type)
                817 ->
                    attachment = GiveDressUpYOMsgAttachment(type)
                // `LiveRoomEndAttachment`, `LiveRoomLinkMicAttachment` and
                // `LiveRoomTimelyAttachment` are the only constructors here that also receive
                // `stateSeq`.
                3000 -> // 直播间关闭
                    attachment = LiveRoomEndAttachment(type,stateSeq)
                1301 -> // 直播间分享
                    attachment = ShareLiveRoomAttachment(type)
                1400 -> // 消息分享游戏
                    attachment = MsgGameShareAttachment(type)
                3002, 3009 -> // 连麦
                    attachment = LiveRoomLinkMicAttachment(type,stateSeq)
                3501, 3502, 3503, 3507, 3508 -> // 直播PK
                    attachment = LivePkAttachment(type)
                1300 -> // 爱情树
                    attachment = LoveTreeAttachment(type)
                -11 ->
                    attachment = UserInfoAttachment(type)
                3333 ->
                    attachment = LiveRoomTimelyAttachment(type,stateSeq)
                else -> {
                    // Unmatched codes get a `DefaultCustomAttachment`, whose type is fixed at 0
                    // rather than the received code.
                    attachment = DefaultCustomAttachment()
                }
            }
            attachment!!.fromJson(data)
        } catch (e: Exception) {
            // Any exception, such as malformed JSON rejected by the `JSONObject` constructor, is
            // printed and not rethrown.
            e.printStackTrace()
        }

        return attachment
    }

    companion object {
        /**
         * `packData` below writes the literals "type" and "msg", which must stay equal to these
         * keys so that `parse` can read what it builds.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "msg"

        @JvmStatic
        @Throws(JSONException::class)
        fun packData(type: Int, data: JSONObject): String {
            val jsonMsgContent = JSONObject()
            jsonMsgContent.put("type", type)
            jsonMsgContent.put("msg", data)
            return jsonMsgContent.toString()
        }
    }
}
