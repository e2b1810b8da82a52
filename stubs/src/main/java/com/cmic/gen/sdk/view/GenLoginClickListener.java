/* Stand-in for China Mobile one-click log-in (com.cmic.gen.sdk, not served here): the log-in button
 * of the authorization page (never shown here). */
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject json);

    void onLoginClickComplete(Context context, JSONObject json);
}
