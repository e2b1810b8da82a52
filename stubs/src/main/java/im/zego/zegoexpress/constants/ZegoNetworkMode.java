// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): the constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoNetworkMode {
    OFFLINE(0),
    UNKNOWN(1),
    ETHERNET(2),
    WIFI(3);

    private final int value;

    ZegoNetworkMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
