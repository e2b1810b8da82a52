/*
 * Describes a frame consumer with an id, a drawing target and a measured size that takes a mirror
 * mode, connects to and disconnects from channels, receives frames with their channel context, and
 * can be recycled.
 */
package io.zego.capturefs.framework.modules.consumers;

import io.zego.capturefs.camera.VideoCaptureYOFrame;
import io.zego.capturefs.framework.modules.channels.VideoYOChannel;

public interface IVideoYOConsumer {
    int TYPE_ON_SCREEN = 0;
    int TYPE_OFF_SCREEN = 1;

    String getId();
    Object getDrawingTarget();
    int onMeasuredWidth();
    int onMeasuredHeight();
    void setMirrorMode(int mirrorMode);
    void connectChannel(int type);
    void disconnectChannel(int type);
    void onConsumeFrame(VideoCaptureYOFrame frame, VideoYOChannel.ChannelContext context);
    void recycle();
}
