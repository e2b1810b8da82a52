// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): options for playing a stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
    public String roomID;
}
