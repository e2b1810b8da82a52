// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): a stream in a room.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo;

    public ZegoStream(ZegoUser user, String streamID, String extraInfo) {
        this.user = user;
        this.streamID = streamID;
        this.extraInfo = extraInfo;
    }
}
