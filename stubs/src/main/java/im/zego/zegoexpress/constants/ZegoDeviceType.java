// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): the constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceType {
    UNKNOWN(0),
    CAMERA(1),
    MICROPHONE(2);

    private final int value;

    ZegoDeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
