// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): options for logging in to a room.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token;
    public boolean isUserStatusNotify;
}
