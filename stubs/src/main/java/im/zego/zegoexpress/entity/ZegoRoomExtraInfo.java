// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): a room's extra info entry.
package im.zego.zegoexpress.entity;

public class ZegoRoomExtraInfo {
    public String key;
    public String value;

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
