/* Stand-in for the obfuscated conversion SDK entry c1.a_2 (not served here): SdkHelper attaches it to
 * the analytics SDK (h1.a_2). It only keeps that link; nothing is sent. */
package c1;

import android.content.Context;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private volatile h1.a_2 analytics;

    private a_2() {
    }

    public static a_2 b() {
        return INSTANCE;
    }

    public void c(Context context, h1.a_2 analytics) {
        this.analytics = analytics;
    }
}
