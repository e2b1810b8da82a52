/* Stand-in for China Mobile one-click log-in (com.cmic.gen.sdk, not served here). One-click log-in
 * needs the carrier's gateway and a SIM, which this machine lacks: every number pre-fetch and
 * authorization answers (on the main thread, as the SDK does) that one-click log-in is unavailable,
 * so the app falls back to its own phone log-in. No authorization page is ever shown. */
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** Result code of a failed pre-fetch or authorization: no carrier gateway to ask. */
    public static final int CODE_UNAVAILABLE = 200010;
    public static final String DESC_UNAVAILABLE = "one-click log-in unavailable";

    private static GenAuthnHelper instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GenAuthThemeConfig themeConfig;
    private GenAuthLoginListener pageInListener;
    private long overTime = 8000;

    private GenAuthnHelper(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper(context);
        }
        return instance;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerUnavailable(listener);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerUnavailable(listener);
    }

    private void answerUnavailable(final GenTokenListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("resultCode", String.valueOf(CODE_UNAVAILABLE));
            json.put("desc", DESC_UNAVAILABLE);
        } catch (JSONException ignored) {
        }
        mainHandler.post(() -> listener.onGetTokenComplete(CODE_UNAVAILABLE, json));
    }

    /** No SIM and no carrier here: operator type 0 (unknown), network type 0 (none). */
    public JSONObject getNetworkType(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("operatortype", "0");
            json.put("networktype", "0");
        } catch (JSONException ignored) {
        }
        return json;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        this.themeConfig = config;
    }

    public void quitAuthActivity() {
    }

    public void setOverTime(long ms) {
        this.overTime = ms;
    }

    public void setPageInListener(GenAuthLoginListener listener) {
        this.pageInListener = listener;
    }
}
