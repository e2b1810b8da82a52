// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): traffic control advice for custom capture.
package im.zego.zegoexpress.entity;

public class ZegoTrafficControlInfo {
    public int fps;
    public int bitrate;
}
