package chat

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** One key for a session: its type and its id. */
object SessionKeys {
    @JvmStatic
    fun buildSessionKey(sessionId: String?, type: SessionTypeEnum?): String = "${type?.value ?: -1}_$sessionId"
}
