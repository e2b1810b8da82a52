/* Stand-in for an analytics SDK class that the app's build had obfuscated to h1.o_2 (not served
 * here): the start settings of the SDK that SdkHelper sets up once (an app id and a channel, and
 * the switches it sets). It keeps them; nothing is sent anywhere. */
package h1;

public class o_2 {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean c0;
    public boolean a0;
    public boolean d0;
    public boolean b0;

    public o_2(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void H0(int value) { uriConfig = value; }
    public void C0(boolean value) { c0 = value; }
    public void A0(boolean value) { a0 = value; }
    public void D0(boolean value) { d0 = value; }
    public void B0(boolean value) { b0 = value; }
}
