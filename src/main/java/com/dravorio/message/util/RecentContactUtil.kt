/*
 * Builds a summary entry for the recent-conversation list from a single IM message.
 * toRecentContact copies the time and uuid from the message and picks the display text by message
 * type. Text, tip and unlisted types keep the raw content, while video, audio and image messages
 * show localized placeholder strings. Custom messages go to getMessagePreview, which maps the
 * attachment class to text. A missing message gives an empty entry marked as not live.
 */
package com.dravorio.message.util

import android.content.Context
import app.log.AppLog
import com.dravorio.message.bean.CallBackContactYOContentBean
import com.dravorio.message.helper.MsgHelper
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.FsSummonOnlineAttachment
import com.dravorio.yoim.attachment.FsSystemMsgAttachment
import com.dravorio.yoim.attachment.GiftsMsgAttachment
import com.dravorio.yoim.attachment.GiveDressUpYOMsgAttachment
import com.dravorio.yoim.attachment.GroupAnnouncementAttachment
import com.dravorio.yoim.attachment.LoveTreeAttachment
import com.dravorio.yoim.attachment.MsgGameShareAttachment
import com.dravorio.yoim.attachment.OnlyOnceMsgAttachment
import com.dravorio.yoim.attachment.RedPacketAttachment
import com.dravorio.yoim.attachment.RiskTipVideoMsgAttachment
import com.dravorio.yoim.attachment.SayHiMsgAttachment
import com.dravorio.yoim.attachment.ShareLiveRoomAttachment
import com.dravorio.yoim.attachment.TacitQuestionAttachment
import com.dravorio.yoim.attachment.TeamInviteAttachment
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import resource.AppContext

public object RecentContactUtil {
    @JvmStatic
    fun toRecentContact(context: Context?, recentContact: IMMessage?): CallBackContactYOContentBean {
        // Each of these is assigned exactly once, in every when branch and in the else block, so
        // the compiler guarantees they are set before they are used below.
        val content: String
        val time: Long
        val msgId: String
        // 处理最近会话列表的消息内容
        val recentMessageBean = CallBackContactYOContentBean()

        // Defaults to true and is switched to false only in the branch where there is no message
        // or no type.
        recentMessageBean.isLiveData = true;
        // A null message and a null msgType both fall through to the empty entry: blank content
        // and id, with time 0.
        if (recentContact != null && recentContact?.msgType != null) {
            when (recentContact.msgType!!) {
                MsgTypeEnum.tip -> {
                    // Tip and text messages show their stored content as it is.
                    content = recentContact.content


                    time = recentContact.time
                    msgId = recentContact.uuid
                }
                MsgTypeEnum.video -> {
                    // Video, audio and image entries show a fixed localized label instead of the
                    // message content.
                    content = AppContext.getString(R.string.chat_video_recent_contacts_content)

                    time = recentContact.time
                    msgId = recentContact.uuid
                }
                MsgTypeEnum.audio -> {
                    content = AppContext.getString(R.string.chat_voice_recent_contacts_content)

                    time = recentContact.time
                    msgId = recentContact.uuid
                }
                MsgTypeEnum.image -> {
                    content = AppContext.getString(R.string.chat_image_recent_contacts_content)

                    time = recentContact.time
                    msgId = recentContact.uuid
                }
                MsgTypeEnum.text -> {
                    content = recentContact.content

                    time = recentContact.time
                    msgId = recentContact.uuid
                }
                MsgTypeEnum.custom -> {


                    // 自定义消息，按附件类型生成摘要
                    val messagePreview = getMessagePreview(recentContact)
                    time = recentContact.time
                    val uuid: String = recentContact.uuid
                    content = messagePreview
                    msgId = uuid


                }

                else ->{
                    // Any type not listed above falls back to the message's raw content.
                    content = recentContact.content
                    time = recentContact.time
                    msgId = recentContact.uuid
                }
            }
        } else {
            content = ""
            time = 0
            msgId = ""
            recentMessageBean.isLiveData = false;

        }
        // beforeContent and msgCustomType are always returned as empty strings, whatever the
        // message type.
        recentMessageBean.beforeContent = ""
        recentMessageBean.msgCustomType = "";
        recentMessageBean.msgId = msgId
        recentMessageBean.content = content
        recentMessageBean.time = time
        return recentMessageBean
    }

    @JvmStatic
    fun getMessagePreview(msg: IMMessage): String {
        // Only custom messages get a preview; any other type returns an empty string.
        if (msg.msgType
          == MsgTypeEnum.custom
        ) {
            val context = AppContext.getContext()
            var content: String? = ""
            // The if-else chain is tested in order, and the first matching attachment class
            // decides the text. A null attachment or an unmatched class leaves content as the
            // empty string.
            val attachment: MsgAttachment? =
                msg.attachment
            if (attachment is GiftsMsgAttachment) {
                content = AppContext.getString(R.string.chat_gift_recent_contacts_content)
            } else if (attachment is SayHiMsgAttachment) {
                // Some branches copy a nullable field from the attachment; a null there becomes an
                // empty string through the elvis on the return line.
                content = (attachment as SayHiMsgAttachment).content
            } else if (attachment is FsSummonOnlineAttachment) {
                content = AppContext.getString(R.string.chat_summon_online_content)
            } else if (attachment is RiskTipVideoMsgAttachment) {
                content = (attachment as RiskTipVideoMsgAttachment).videoText
            } else if (attachment is FsSystemMsgAttachment) {
                content = (attachment as FsSystemMsgAttachment).title
            } else if (attachment is CallHangupAttachment) {
                // The call-hangup text is built by MsgHelper from the attachment, using the
                // application context taken from AppContext.
                content =
                    MsgHelper.getCallHangupText(context, attachment)
            } else if (attachment is TacitQuestionAttachment) {
                content = context.getString(R.string.chat_msg_q_a)
            } else if (attachment is TeamInviteAttachment) {
                content = context.getString(R.string.chat_team_invite_hint)
            } else if (attachment is RedPacketAttachment) {
                content = "" + context.getString(R.string.chat_red_packet) + ""
            } else if (attachment is OnlyOnceMsgAttachment) {
                // One-time messages reuse the same label as ordinary image messages.
                content = AppContext.getString(R.string.chat_image_recent_contacts_content)
            }  else if (attachment is GroupAnnouncementAttachment) {
                content = (attachment as GroupAnnouncementAttachment).announcement
            } else if (attachment is LoveTreeAttachment) {
                content = "" + context.getString(R.string.chat_love_tree) + ""
            } else if (attachment is MsgGameShareAttachment) {
                AppLog.logInfoNoTag("" + (attachment as MsgGameShareAttachment).tagMsg)
                // The game share tag is used only when it is non-null and non-empty. For example,
                // a tagMsg of "" falls through to the generic chat_game label.
                if ((attachment as MsgGameShareAttachment).tagMsg != null
                    && (attachment as MsgGameShareAttachment).tagMsg!!.length > 0
                ) {
                    content = (attachment as MsgGameShareAttachment).tagMsg
                } else {
                    content = "" + context.getString(R.string.chat_game) + ""
                }
            } else if (attachment is ShareLiveRoomAttachment) {
                content = StringDecoder.decode("", "")
            } else if (attachment is GiveDressUpYOMsgAttachment) {
                content = "" + (attachment as GiveDressUpYOMsgAttachment).productName + ""
            }
            return content ?: ""
        }
        return ""
    }



}
