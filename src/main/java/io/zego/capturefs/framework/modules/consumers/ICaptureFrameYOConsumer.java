/*
 * Defines one callback that receives each captured frame along with the context of its channel.
 */
package io.zego.capturefs.framework.modules.consumers;

import io.zego.capturefs.camera.VideoCaptureYOFrame;
import io.zego.capturefs.framework.modules.channels.VideoYOChannel;

public interface ICaptureFrameYOConsumer {
    void onConsumeFrame(VideoCaptureYOFrame frame, VideoYOChannel.ChannelContext context);
}
