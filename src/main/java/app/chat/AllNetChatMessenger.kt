/*
 * Forwards a chat message to the event registry as an all-net chat event, after logging it with
 * this class's name prefixed to the text.
 */
package app.chat

import app.events.ListenerRegistry
import app.log.AppLog
import com.dravorio.message.fswebsocket.message.MsgYOType
import crypto.StringDecoder

class AllNetChatMessenger : MessageSender() {
    override fun send(message: String) {
        AppLog.logVerboseNoTag(TAG + "" + message)
        ListenerRegistry.sendEvent(StringDecoder.decode("", ""),MsgYOType.ALL_NET_CHAT.getMsgType(), 0, message)
    }
    companion object {
        private val TAG = AllNetChatMessenger::class.java.simpleName
    }
}
