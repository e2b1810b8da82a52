/*
 * The IM socket service: init with options and listeners, connect, disconnect, send, report the
 * connection state, and build heartbeats. ImsManager is the one implementation.
 */
package app.api

import android.content.Context
import app.callback.HeartbeatCallback
import app.callback.ImsStatusListener
import app.config.ImsOptions
import com.callaro.fswebsocket.bean.HeartbeatMsgYOBean
import com.callaro.fswebsocket.config.IMSConnectYOStatus

interface ImsService {
    fun init(
        context: Context?, imsOptions: ImsOptions?,
        statusListener: ImsStatusListener?,
        heartbeatCallback: HeartbeatCallback?
    ): Boolean

    fun connect()

    fun disconnect()

    fun sendImMessage(message: String)

    fun getConnectStatus(): IMSConnectYOStatus?

    fun buildHeartbeat(isHeartbeatSucceeded: Boolean, isHeartbeatFailed: Boolean): HeartbeatMsgYOBean?
}
