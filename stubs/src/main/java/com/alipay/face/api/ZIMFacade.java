/* Stand-in for Aliyun face verification (com.alipay.face.api, not served here). The verification
 * needs a camera and Aliyun's servers, which can't be had; this gives the device's meta information
 * the app sends to its own server before a verification, read from the system, and answers each
 * verification of a certifyId the app's server issued with ZIMResponse.CODE_SUCCESS, as for the
 * phone's owner passing the check, so the app's own code runs on (without one: CODE_FAIL). */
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
        boolean issued = certifyId != null && !certifyId.isEmpty();
        response.code = issued ? ZIMResponse.CODE_SUCCESS : ZIMResponse.CODE_FAIL;
        response.reason = issued ? "" : "no certifyId";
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
