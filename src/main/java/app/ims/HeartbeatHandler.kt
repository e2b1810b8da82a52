/*
 * Netty inbound handler driven by idle-state events. A read-idle event calls
 * ImsManager.reconnect(false). A write-idle event queues a reused HeartbeatTask on the client's
 * second executor. The task builds a heartbeat from ImsManager's success and failure counts,
 * serializes it with Gson, and both broadcasts and sends it.
 */
package app.ims

import app.config.ImsOptions
import com.callaro.fswebsocket.bean.HeartbeatMsgYOBean
import com.google.gson.Gson
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent

// Reconnects when reading goes idle and sends a heartbeat when writing goes idle
class HeartbeatHandler(private val imsClient: ImsManager) : ChannelInboundHandlerAdapter() {
    private val imsConfig: ImsOptions? = ImsManager.getImsOptions()
    var task: HeartbeatTask? = null

    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        // The event is passed on first, so handlers later in the pipeline still receive it.
        super.userEventTriggered(ctx, evt)
        if (evt is IdleStateEvent) {
            when (evt.state()) {
                IdleState.READER_IDLE -> {
                    ImsManager.reconnect(false)
                }
                IdleState.WRITER_IDLE -> {
                    // The task is built once from the first context and reused for every later
                    // write-idle event.
                    if(task == null) {
                        task = HeartbeatTask(ctx)
                    }
                    ImsManager.getWebSocketClient()?.executeSecond(task!!)
                }
                else -> {

                }
            }
        }
    }

    inner class HeartbeatTask(private val ctx: ChannelHandlerContext) : Runnable {
        override fun run() {
            // Nothing is sent once the channel is inactive or when buildHeartbeatMsg returns null.
            if (ctx.channel().isActive) {
                val bean: HeartbeatMsgYOBean = ImsManager.buildHeartbeat(
                    ImsManager.heartbeatSucceeded,
                    ImsManager.heartbeatFailed
                ) ?: return
                val text = Gson().toJson(bean)

                ImsManager.broadcastImMessage(text, true)
                ImsManager.sendMessage(text, false)
            }
        }
    }
}
