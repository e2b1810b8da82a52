/* Stand-in for the obfuscated analytics SDK entry h1.a_2 (not served here): SdkHelper starts it once
 * with an o_2. Its server can't be had: it records that it was started and with which settings, and
 * sends nothing. */
package h1;

import android.app.Activity;
import android.content.Context;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private static volatile boolean encrypt;
    private static volatile o_2 config;

    private a_2() {
    }

    public static void j(boolean value) {
        encrypt = value;
    }

    /** The SDK instance that c1.a_2 attaches to. */
    public static a_2 c() {
        return INSTANCE;
    }

    public static void e(Context context, o_2 settings) {
        config = settings;
    }

    public static void f(Context context, o_2 settings, Activity activity) {
        config = settings;
    }

    public static o_2 started() {
        return config;
    }
}
