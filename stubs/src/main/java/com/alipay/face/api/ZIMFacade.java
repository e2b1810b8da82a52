/* Stand-in for Aliyun face verification (com.alipay.face.api, not served here). The verification
 * runs on Aliyun's servers, which can't be had; this gives the device's meta information the app
 * sends to its own server before a verification, read from the system, and answers every
 * verification with ZIMResponse.CODE_UNAVAILABLE: face verification can't be done here. */
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZIMFacade {
    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = ZIMResponse.CODE_UNAVAILABLE;
        response.reason = "face verification is not available here";
        callback.response(response);
    }

    public static String getMetaInfos(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceType", "android");
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("deviceModel", Build.MODEL);
            json.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                json.put("appVersion", info.versionName);
            } catch (Exception e) {
                json.put("appVersion", "");
            }
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
