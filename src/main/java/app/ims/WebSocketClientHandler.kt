/*
 * Drives one WebSocket connection. When added, it creates a handshake promise; on activation it
 * sends the handshake request; on the first read it finishes the handshake, completes the promise
 * and adds heartbeat handlers. After that, text frames are broadcast and dispatched to the event
 * handler, and close frames close the channel. Inactivity or an exception closes the channel,
 * reports ConnectFailed and asks ImsManager to reconnect.
 */
package app.ims

import com.callaro.fswebsocket.config.IMSConnectYOStatus
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPromise
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.FullHttpResponse
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker
import io.netty.handler.codec.http.websocketx.WebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException
import io.netty.util.CharsetUtil
import app.log.AppLog

class WebSocketClientHandler constructor(
    private val ims: ImsManager,
    private val handshaker: WebSocketClientHandshaker
) : SimpleChannelInboundHandler<Any>() {
    companion object {
        val TAG = WebSocketClientHandler::class.java.simpleName
    }

    /**
     * Completed with success or failure during the handshake and exposed as a ChannelFuture
     * through getHandshakePromise.
     */
    var handshakePromise: ChannelPromise? = null

    /**
     * Shared by channelInactive and exceptionCaught to close the channel, report a failed
     * connection and request a reconnect.
     */
    fun closeAndReconnect(context: ChannelHandlerContext) {
        AppLog.logVerbose(TAG, "准备关闭channel并重连")
        context.channel()?.close()
        ImsManager.notifyConnectStatus(IMSConnectYOStatus.ConnectFailed)
        ImsManager.reconnect(false)
    }

    fun getHandshakePromise(): ChannelFuture? {
        return handshakePromise
    }

    override fun channelActive(ctx: ChannelHandlerContext) {
        AppLog.logVerbose(
            TAG,
            "channelActive() ctx = $ctx"
        )
        handshaker.handshake(ctx.channel())
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        super.channelInactive(ctx)
        AppLog.logWarn(
            TAG,
            "channelInactive() ctx = $ctx"
        )
        closeAndReconnect(ctx)
    }

    override fun channelRead0(ctx: ChannelHandlerContext, msg: Any) {
        val ch = ctx.channel()
        // Before the handshake completes, the expected message is the server's upgrade response,
        // aggregated into a FullHttpResponse by the pipeline. Heartbeat handlers are added only
        // after finishHandshake accepts it.
        if (!this.handshaker.isHandshakeComplete()) {
            try {
                this.handshaker.finishHandshake(ch, msg as FullHttpResponse?)
                this.handshakePromise!!.setSuccess()
                ImsManager.addHeartbeatHandlers(ch)
            } catch (e: WebSocketHandshakeException) {
                println("WebSocket Client failed to connect")
                // A failed handshake only fails the promise here; this branch does not close the
                // channel.
                this.handshakePromise!!.setFailure(e)
            }
        } else if (msg !is FullHttpResponse) {
            val frame = msg as WebSocketFrame
            if (frame is TextWebSocketFrame) {
                val text: String? = frame.text()
                ImsManager.broadcastImMessage(text!!, false)
                // The text goes both to the broadcast and to the event handler, which must already
                // be set when frames arrive.
                ImsManager.getEventHandler()!!.dispatchEvent(text!!)
            } else if (frame is PongWebSocketFrame) {
                // pong frames need no handling
            } else if (frame is CloseWebSocketFrame) {
                ch.close()
            }
        } else {
            // A full HTTP response after the handshake is unexpected; the thrown exception reaches
            // exceptionCaught, which closes the channel and reconnects.
            val response = msg as FullHttpResponse
            throw IllegalStateException(
                "Unexpected FullHttpResponse (getStatus=" + response.status() + ", content=" + response.content()
                    .toString(CharsetUtil.UTF_8) + ")"
            )
        }
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        cause.printStackTrace()
        // The promise is failed only if not yet done, because a completed promise cannot be
        // completed again.
        if (!handshakePromise!!.isDone) {
            handshakePromise!!.setFailure(cause)
        }

        AppLog.logVerboseNoTag("ims exceptionCaught ======> $ctx\tcause = $cause")
        closeAndReconnect(ctx)
    }

    override fun handlerAdded(ctx: ChannelHandlerContext) {
        // Creating the promise when the handler joins the pipeline gives it a value before
        // channelActive or any read uses it.
        handshakePromise = ctx.newPromise()
    }
}
