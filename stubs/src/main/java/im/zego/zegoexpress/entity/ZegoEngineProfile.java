// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): what an engine is created with.
package im.zego.zegoexpress.entity;

import android.app.Application;
import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public Application application;
    public ZegoScenario scenario = ZegoScenario.STANDARD_VIDEO_CALL;
}
