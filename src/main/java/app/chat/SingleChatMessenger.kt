/*
 * Dispatches a chat message through the event registry under the single chat message type, without
 * writing it to the log first.
 */
package app.chat

import app.events.ListenerRegistry
import com.dravorio.message.fswebsocket.message.MsgYOType
import crypto.StringDecoder

class SingleChatMessenger : MessageSender() {
    override fun send(message: String) {
        ListenerRegistry.sendEvent(StringDecoder.decode("", ""),MsgYOType.SINGLE_CHAT.getMsgType(), 0, message)
    }
    companion object {
        private val TAG = SingleChatMessenger::class.java.simpleName
    }
}
