/*
 * States of the IM socket connection. The failure states carry the errCode and errMsg that
 * ImsManager passes to its status listener's onConnectFailed.
 */
package com.callaro.fswebsocket.config

enum class IMSConnectYOStatus(val errCode: Int, val errMsg: String) {
    Unconnected(0, "unconnected"),
    Connecting(1, "connecting"),
    Connected(2, "connected"),
    ConnectFailed(-1, "connect failed"),
    ConnectFailed_IMSClosed(-2, "IMS closed"),
    ConnectFailed_ServerListEmpty(-3, "server list empty"),
    ConnectFailed_ServerEmpty(-4, "server empty"),
    ConnectFailed_ServerIllegitimate(-5, "server illegitimate"),
    ConnectFailed_NetworkUnavailable(-6, "network unavailable")
}
