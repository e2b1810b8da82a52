// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): quality of a played stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPlayStreamQuality {
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
    public double audioRecvBytes;
    public double videoRecvBytes;
}
