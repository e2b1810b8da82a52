/* Stand-in for ReYun tracking (com.reyun.tracking.sdk, not served here), an ad-attribution service
 * whose server can't be had: it keeps the start settings and sends nothing. */
package com.reyun.tracking.sdk;

import android.content.Context;

public final class Tracking {
    private static InitParameters parameters;
    private static boolean debugMode;

    private Tracking() {
    }

    public static void initWithKeyAndChannelId(Context context, InitParameters initParameters) {
        parameters = initParameters;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
