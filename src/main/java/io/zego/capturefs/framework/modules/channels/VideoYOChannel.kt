/*
 * A video channel: the consumers connected to it get every frame pushed into it, with the
 * channel's context.
 */
package io.zego.capturefs.framework.modules.channels

import io.zego.capturefs.camera.VideoCaptureYOFrame
import io.zego.capturefs.framework.modules.consumers.IVideoYOConsumer
import java.util.concurrent.CopyOnWriteArrayList

open class VideoYOChannel(val channelId: Int) {
    /** What a consumer learns of the channel a frame came through. */
    class ChannelContext(val channelId: Int) {
        /** True when the frames go to the RTC engine (Zego) rather than only to the screen. */
        var isZego = false
    }

    val context = ChannelContext(channelId)
    val consumers = CopyOnWriteArrayList<IVideoYOConsumer>()

    fun setZego(zego: Boolean): VideoYOChannel {
        context.isZego = zego
        return this
    }

    fun connect(consumer: IVideoYOConsumer) {
        if (!consumers.contains(consumer)) consumers.add(consumer)
    }

    fun disconnect(consumer: IVideoYOConsumer) {
        consumers.remove(consumer)
    }

    open fun pushFrame(frame: VideoCaptureYOFrame) {
        for (consumer in consumers) {
            consumer.onConsumeFrame(frame, context)
        }
    }
}
