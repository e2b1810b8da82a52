/*
 * Builds the IM socket's heartbeat message and hears each text event that arrives on the socket.
 */
package app.callback

import com.callaro.fswebsocket.bean.HeartbeatMsgYOBean

interface HeartbeatCallback {
    fun createHeartbeatMsg(isHeartbeatSucceeded: Boolean, isHeartbeatFailed: Boolean): HeartbeatMsgYOBean?

    fun onEvent(event: String)
}
