package event

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** A change in a chat, posted on MsgHelper's chat-status LiveData (type 7: a message was sent). */
class ChatStatusEvent(
    val type: Int,
    val uuid: String? = null,
    val time: Long = 0,
    val sessionId: String? = null,
    val sessionType: SessionTypeEnum? = null
)
