/*
 * One connection attempt of the IM socket, run on ImsManager's executor: builds the WebSocket
 * handshake for the configured socket URL (the token goes as the Cookie header), connects the
 * bootstrap, waits for the handshake and reports Connected. A failed attempt reports ConnectFailed
 * and asks ImsManager to try again after its reconnect delay.
 */
package app.ims

import app.log.AppLog
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fswebsocket.config.IMSConnectYOStatus
import io.netty.handler.codec.http.DefaultHttpHeaders
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory
import io.netty.handler.codec.http.websocketx.WebSocketVersion
import io.netty.handler.ssl.SslContextBuilder
import java.net.URI

class ReconnectCallback(private val ims: ImsManager) : Runnable {
    override fun run() {
        var connected = false
        try {
            ims.notifyConnectStatus(IMSConnectYOStatus.Connecting)
            val uri = URI(YOGlobalHttpConfig.getImSocketUrl())
            val secure = "wss".equals(uri.scheme, ignoreCase = true)
            val port = if (uri.port != -1) uri.port else if (secure) 443 else 80
            val sslContext = if (secure) SslContextBuilder.forClient().build() else null
            val headers = DefaultHttpHeaders()
            ims.getImsOptions()?.token()?.let { headers.add(HttpHeaderNames.COOKIE, it) }
            val handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                uri, WebSocketVersion.V13, null, true, headers
            )
            val handler = WebSocketClientHandler(ims, handshaker)
            ims.connectWebSocket(uri, sslContext, uri.host, port, handler)
            val channel = ims.getBootstrap()!!.connect(uri.host, port).sync().channel()
            ims.setChannel(channel)
            handler.getHandshakePromise()!!.sync()
            connected = true
            ims.notifyConnectStatus(IMSConnectYOStatus.Connected)
        } catch (e: Exception) {
            AppLog.logWarnNoTag("ims connect failed: $e")
            ims.notifyConnectStatus(IMSConnectYOStatus.ConnectFailed)
        } finally {
            ims.setReconnecting(false)
        }
        if (!connected) ims.reconnect(false)
    }
}
