// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): options for publishing a stream.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
