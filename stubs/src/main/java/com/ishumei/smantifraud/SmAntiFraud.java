/* Stand-in for Shumei anti-fraud (com.ishumei.smantifraud, not served here). Its server, which
 * profiles the device and issues a device id, can't be had: create() issues a local random device
 * id, kept in the app's preferences so it stays the same for this install; nothing is sent. */
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SmAntiFraud {
    private static final String PREFS = "shumei_stand_in";
    private static final String KEY_DEVICE_ID = "device_id";
    private static volatile String deviceId;

    private SmAntiFraud() {
    }

    public static class SmOption {
        public String organization;
        public String appId;
        public String publicKey;
        private String area;
        private String url;
        private String confUrl;

        public void setArea(String area) { this.area = area; }
        public void setUrl(String url) { this.url = url; }
        public void setConfUrl(String confUrl) { this.confUrl = confUrl; }
    }

    public static synchronized boolean create(Context context, SmOption option) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        return true;
    }

    /** The device id, or "" before create(). */
    public static String getDeviceId() {
        String id = deviceId;
        return id == null ? "" : id;
    }
}
