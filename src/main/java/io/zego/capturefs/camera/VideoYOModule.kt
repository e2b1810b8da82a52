/*
 * The capture framework's registry of video channels by id: consumers connect to a channel here,
 * and the camera pushes its frames into channel CAMERA_CHANNEL.
 */
package io.zego.capturefs.camera

import io.zego.capturefs.framework.modules.channels.VideoYOChannel
import io.zego.capturefs.framework.modules.consumers.IVideoYOConsumer

class VideoYOModule private constructor() {
    private val channels = HashMap<Int, VideoYOChannel>()

    @Synchronized
    fun channel(channelId: Int): VideoYOChannel = channels.getOrPut(channelId) {
        if (channelId == CAMERA_CHANNEL) CameraVideoChannel() else VideoYOChannel(channelId)
    }

    /** type is IVideoYOConsumer.TYPE_ON_SCREEN or TYPE_OFF_SCREEN. */
    fun connectConsumer(consumer: IVideoYOConsumer, channelId: Int, type: Int): VideoYOChannel =
        channel(channelId).also { it.connect(consumer) }

    fun disconnectConsumer(consumer: IVideoYOConsumer, channelId: Int) {
        channel(channelId).disconnect(consumer)
    }

    companion object {
        const val CAMERA_CHANNEL = 0
        private val INSTANCE = VideoYOModule()

        fun instance() = INSTANCE
    }
}
