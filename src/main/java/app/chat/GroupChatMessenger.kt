/*
 * Logs a chat message under this class's tag, then dispatches it through the event registry tagged
 * with the group chat message type.
 */
package app.chat

import app.events.ListenerRegistry
import app.log.AppLog
import com.dravorio.message.fswebsocket.message.MsgYOType
import crypto.StringDecoder

class GroupChatMessenger : MessageSender() {
    override fun send(message: String) {
        AppLog.logVerbose(TAG, "" + message)
        ListenerRegistry.sendEvent(StringDecoder.decode("", ""),MsgYOType.GROUP_CHAT.getMsgType(), 0, message)
    }
    companion object {
        private val TAG = GroupChatMessenger::class.java.simpleName
    }
}
