/*
 * Holds one ImsService socket client in a singleton and forwards connection calls to it. init
 * creates the client through ImsServiceFactory and initialises it with a fresh ImsStatusListener
 * and a WsHeartbeatLogger. Until a client exists, connect only logs, disconnect and sendImMessage
 * return quietly, and getConnectStatus gives null. getWsListener separately makes one
 * WSYOMessageDispatcher and registers it with ListenerRegistry.
 */
package com.dravorio.message.fswebsocket

import android.content.Context
import app.callback.ImsStatusListener
import com.callaro.fswebsocket.config.IMSConnectYOStatus
import app.config.ImsOptions
import crypto.StringDecoder
import app.msg.dispatch.MsgObserverListener
import app.events.ListenerRegistry
import ims.ImsServiceFactory
import app.log.AppLog
import app.api.ImsService

object WsConnectionManager {

    fun connect() {
        socketClient?.connect() ?: AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
    }

    fun disconnect() {
        socketClient ?: return
        socketClient?.disconnect()
    }

    fun getConnectStatus(): IMSConnectYOStatus? = socketClient?.getConnectStatus()

    private val logTag = StringDecoder.decode("", "")
    private var socketClient: ImsService? = null

    fun init(context: Context?, options: ImsOptions?): Boolean {
        AppLog.logVerbose(logTag, StringDecoder.decode("", ""))
        if (context == null) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            return false
        }
        if (options == null) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            return false
        }
        // The client is stored before its own init runs, so a false from init at the next step
        // still leaves it in place for connect and the other forwarders.
        socketClient = ImsServiceFactory.create()
        if (socketClient == null) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            return false
        }
        // Comparing with true counts both a false result and a null client as failure.
        if (socketClient?.init(context, options, ImsStatusListener(), WsHeartbeatLogger()) != true) {
            AppLog.logVerboseNoTag("${socketClient!!.javaClass.simpleName}")
            return false
        }
        AppLog.logVerboseNoTag(
            "${socketClient!!.javaClass.simpleName}$options\n    ".trimIndent()
        )
        return true
    }

    fun sendImMessage(msg: String?) {
        socketClient ?: return
        // A null message returns here without sending anything.
        socketClient?.sendImMessage(msg ?: return)
    }

    // Creates and registers the listener only once
    fun getWsListener(): MsgObserverListener? {
        // Locking on the object makes racing first callers build and register a single dispatcher
        // rather than one each.
        synchronized(this) {
            if (wsListener == null) {
                wsListener = WSYOMessageDispatcher().also { listener ->
                    ListenerRegistry.register(listener, arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
                }
            }
        }
        // Read outside the lock; once set, nothing shown here clears it, so later calls return the
        // same instance.
        return wsListener
    }

    private var wsListener: WSYOMessageDispatcher? = null
}
