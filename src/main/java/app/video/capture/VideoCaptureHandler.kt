/*
 * Bridges the VideoYOModule to the ZegoExpressEngine's custom video capture: while Zego has
 * capture started, every frame the module delivers is passed on as texture data. onStart raises
 * the capturing flag and registers this object as a consumer on the channel given to the
 * constructor. onStop lowers the flag and unregisters it. The flag is volatile, so changes made in
 * the start and stop callbacks are visible to whichever thread delivers frames.
 */
package app.video.capture

import app.log.AppLog
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo
import io.zego.capturefs.camera.VideoCaptureYOFrame
import io.zego.capturefs.camera.VideoYOModule
import io.zego.capturefs.framework.modules.channels.VideoYOChannel
import io.zego.capturefs.framework.modules.consumers.IVideoYOConsumer

internal class VideoCaptureHandler(private val channel: Int = 0) : IZegoCustomVideoCaptureHandler(),
    IVideoYOConsumer {

    private val module = VideoYOModule.instance()

    @Volatile
    private var capturing = false

    override fun onStart(channel: ZegoPublishChannel) {
        super.onStart(channel)
        // The flag is raised before connecting, so frames that arrive as soon as the consumer is
        // attached pass the check in onConsumeFrame.
        capturing = true
        connectChannel(this.channel)
        AppLog.logVerboseNoTag("onStart===${channel.name}")
    }

    override fun onStop(channel: ZegoPublishChannel) {
        super.onStop(channel)
        // The flag is lowered before disconnecting, so frames still being delivered are dropped
        // rather than sent.
        capturing = false
        disconnectChannel(this.channel)
        AppLog.logVerboseNoTag("onStop===${channel.name}")
    }


    override fun onEncodedDataTrafficControl(
        trafficControlInfo: ZegoTrafficControlInfo,
        channel: ZegoPublishChannel,
    ) {
    }

    override fun setMirrorMode(mirrorMode: Int) {
        AppLog.logVerboseNoTag("setMirrorMode==$mirrorMode")
    }


    override fun recycle() {
        AppLog.logVerboseNoTag("recycle==")
    }


    override fun connectChannel(channel: Int) {
        module.connectConsumer(this, channel, 1).setZego(true)
    }

    override fun disconnectChannel(channel: Int) {
        module.disconnectConsumer(this, channel)
    }

    override fun onConsumeFrame(
        frame: VideoCaptureYOFrame,
        channelContext: VideoYOChannel.ChannelContext,
    ) {

        if (!capturing) return
        // A null engine is skipped by the safe call, so frames are dropped until an engine exists.
        val engine = ZegoExpressEngine.getEngine()
        engine?.sendCustomVideoCaptureTextureData(
            frame.textureId,
            frame.format.width,
            frame.format.height,
            frame.timestamp,
        )
    }

    override fun onMeasuredWidth(): Int {
        return 0
    }

    override fun onMeasuredHeight(): Int {
        return 0
    }

    override fun getDrawingTarget(): Any? {
        return null
    }

    override fun getId(): String? {
        return null
    }
}
