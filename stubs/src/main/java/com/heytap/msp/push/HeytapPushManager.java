/* Stand-in for OPPO push (com.heytap.msp.push, not served here): this machine has no OPPO push
 * service, so init registers nothing. */
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }
}
