/*
 * Maps an IM message to an integer view type from FuSuMsgType. A table keyed by attachment class
 * is filled once at init. getMessageType first checks a few fixed cases, then looks up the
 * attachment's class, climbing through its MsgAttachment parents via findAttachmentSuperType until
 * a registered class is found. Anything left unresolved falls back to UNKOWN_MSG.
 */
package com.dravorio.message.manager

import com.dravorio.message.viewholder.chatim.FuSuMsgType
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
import com.dravorio.yoim.attachment.UserInfoAttachment
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.HashMap

object MsgTypeMapper {

    /**
     * Keys are exact classes. A subclass matches only through the parent walk in getMessageType,
     * not through the map itself.
     */
    private val typeMap = HashMap<Class<*>, Int>()

    init {
        register(ImageAttachment::class.java, FuSuMsgType.IMAGE.getValue())
        register(VideoAttachment::class.java, FuSuMsgType.VIDEO.getValue())
        register(SayHiMsgAttachment::class.java, FuSuMsgType.SAY_HI.getValue())
        register(RiskTipVideoMsgAttachment::class.java, FuSuMsgType.SYSTEM_RISK_TIP.getValue())
        register(FsSummonOnlineAttachment::class.java, FuSuMsgType.SUMMON_ONLNE.getValue())
        register(AudioAttachment::class.java, FuSuMsgType.AUDIO.getValue())
        register(TacitQuestionAttachment::class.java, FuSuMsgType.TacitQuestion.getValue())
        register(NotificationAttachment::class.java, FuSuMsgType.NOTIFICATION.getValue())
        register(TeamInviteAttachment::class.java, FuSuMsgType.TeamInvite.getValue())
        register(RedPacketAttachment::class.java, FuSuMsgType.RedPacket.getValue())
        register(OnlyOnceMsgAttachment::class.java, FuSuMsgType.OnlyOnceMsg.getValue())
        register(LoveTreeAttachment::class.java, FuSuMsgType.LoveTree.getValue())
        register(UserInfoAttachment::class.java, FuSuMsgType.UserInfo.getValue())
        register(MsgGameShareAttachment::class.java, FuSuMsgType.MsgGameShare.getValue())
        register(ShareLiveRoomAttachment::class.java, FuSuMsgType.ShareLiveRoom.getValue())
        register(CallHangupAttachment::class.java, FuSuMsgType.VIDEO_VOICE_CALL.getValue())
        register(GiftsMsgAttachment::class.java, FuSuMsgType.GIFT.getValue())
        register(FsSystemMsgAttachment::class.java, FuSuMsgType.SYSTEM_MESSAGES.getValue())
        register(GiveDressUpYOMsgAttachment::class.java, FuSuMsgType.GIVE_DRESS_UP_MSG.getValue())
        // Group announcements reuse the plain TEXT type rather than a type of their own.
        register(GroupAnnouncementAttachment::class.java, FuSuMsgType.TEXT.getValue())

    }

    // 注册一个消息附件类型
    fun register(clazz: Class<*>, type: Int) {
        // Registering the same class again replaces its earlier type, so the last call wins.
        typeMap[clazz] = type
    }

    fun getMessageType(message: IMMessage): Int {
        var type: Int? = null

        // 特殊类型
        if (message.attachment is RedPacketAttachment) {
            // A red packet with a target user takes the personal type and returns at once. One
            // without toUser falls through to the table, where RedPacketAttachment maps to
            // RedPacket.
            if ((message.attachment as RedPacketAttachment).toUser != null) {
                return FuSuMsgType.PERSON_RED_PACKET.getValue()
            }
        }
        // 普通类型
        if (message.msgType === MsgTypeEnum.text) {
            type = FuSuMsgType.TEXT.getValue()
        } else if (message.msgType === MsgTypeEnum.tip) {
            type = FuSuMsgType.TIP_NOTIFICATION.getValue()
        } else {
            if (message.attachment != null) {
                // 自定义类型
                var current: Class<*>? = message.attachment.javaClass
                // Example: an unregistered subclass of ImageAttachment misses on its own class,
                // findAttachmentSuperType returns ImageAttachment, and the second lookup yields
                // IMAGE. The loop stops on the first hit or when no MsgAttachment parent remains.
                while (type == null && current != null) {
                    type = typeMap[current]
                    if (type == null) {
                        current = findAttachmentSuperType(current)
                    }
                }
            }
        }
        // Reached with a null attachment, or with a class chain that has no registered entry.
        if (type == null) {
            type = FuSuMsgType.UNKOWN_MSG.getValue()
        }
        return type
    }

    /**
     * Returns a single parent that is still a MsgAttachment type, so the walk follows one chain.
     * Whenever the superclass qualifies it is taken, and the class's own interfaces are never
     * tried.
     */
    fun findAttachmentSuperType(clazz: Class<*>): Class<*>? {
        // 是否直接继承自MsgAttachment
        val superClass = clazz.superclass
        if (superClass != null && (MsgAttachment::class.java)
                .isAssignableFrom(superClass)
        ) {
            return superClass.asSubclass(MsgAttachment::class.java)
        }

        // 是否直接实现MsgAttachment
        val interfaces = clazz.interfaces
        // Interfaces are tried in the order getInterfaces returns them, and the first that is or
        // extends MsgAttachment is taken.
        for (anInterface in interfaces) {
            if ((MsgAttachment::class.java).isAssignableFrom(anInterface)) {
                return anInterface.asSubclass(MsgAttachment::class.java)
            }
        }
        // Null ends the loop in getMessageType; this happens once the chain climbs past the last
        // MsgAttachment type.
        return null
    }
}
