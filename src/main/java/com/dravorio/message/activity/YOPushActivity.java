/*
 * Trampoline activity opened from a push notification: it turns the launching intent into a string
 * map, offers that map to NotificationClickHandler, and either lets the handler take over or
 * brings up the app's launcher activity. onCreate runs handleIntent and then finishes, so the
 * activity never stays on screen. handleIntent checks three sources in order: a serialized list of
 * IMMessage, a nested Bundle extra, and finally the intent's data URI query or its plain extras.
 */
package com.dravorio.message.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import im.push.NotificationClickHandler;

import app.log.AppLog;

import resource.AppContext;

import com.dravorio.message.helper.MessageFlagHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import crypto.StringDecoder;

public class YOPushActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""));
        handleIntent();
        // finish is also called inside launchApp and inside handleIntent's intercept branch, so on
        // one path it can be reached twice.
        finish();
    }
    public final void launchApp() {
        try {
            // The launcher intent is looked up only to read its activity class name; if the
            // package has no launcher intent, the null dereference throws here and the catch below
            // swallows it.
            Intent launchIntent = AppContext.get().getPackageManager()
                    .getLaunchIntentForPackage(AppContext.get().getPackageName());
            String className = launchIntent.getComponent().getClassName();
            if (!TextUtils.isEmpty(className)) {
                // A fresh intent targets that same class with CLEAR_TOP and SINGLE_TOP, so an
                // existing instance is reused and activities above it are cleared; NEW_TASK lets
                // it start in or bring forward the app's task.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setAction(StringDecoder.decode("", ""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName(AppContext.get().getPackageName(), className);
                intent.setComponent(cn);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the trampoline closes in every case.
            finish();
        }
    }
    public void handleIntent() {
        HashMap<String, String> params;
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(StringDecoder.decode("", ""))) {
            params = new HashMap<>(3);
            Object obj = intent.getSerializableExtra(StringDecoder.decode("", ""));
            // Removing the extra after reading means later reads of getIntent no longer see it.
            intent.removeExtra(StringDecoder.decode("", ""));
            if (obj instanceof ArrayList && ((ArrayList) obj).size() > 0) {
                // Only the last element of a non-empty list is used; a list of three messages
                // yields params from index 2, and any other element type leaves params empty.
                Object o = ((ArrayList) obj).get(((ArrayList) obj).size() - 1);
                if (o instanceof IMMessage) {

                    IMMessage msg = (IMMessage) o;

                    // Flagged messages add two more entries, a marker and the message uuid, ahead
                    // of the session entries that every IMMessage adds.
                    if (MessageFlagHelper.isFlagged(msg)) {
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""));
                        params.put(StringDecoder.decode("", ""), String.valueOf(true));
                        params.put(StringDecoder.decode("", ""), msg.getUuid());
                    }

                    params.put(StringDecoder.decode("", ""), msg.getSessionId());
                    // The session type is passed as the string of its numeric value.
                    params.put(StringDecoder.decode("", ""), String.valueOf(msg.getSessionType().getValue()));
                    params.put(StringDecoder.decode("", ""), String.valueOf(true));
                }
            }
        } else if (intent.hasExtra(StringDecoder.decode("", ""))) {
            params = new HashMap<>(3);
            Bundle bundle = intent.getBundleExtra(StringDecoder.decode("", ""));
            // If the Bundle extra is null, the extra stays on the intent and params stays empty.
            if (bundle != null) {
                intent.removeExtra(StringDecoder.decode("", ""));
                params.put(StringDecoder.decode("", ""), bundle.getString(StringDecoder.decode("", "")));
                params.put(StringDecoder.decode("", ""), bundle.getString(StringDecoder.decode("", "")));
                params.put(StringDecoder.decode("", ""), String.valueOf(true));
            }
        }else {
            Uri uri = intent.getData();
            Bundle bundle = intent.getExtras();
            if (uri != null) {
                Set<String> keys = uri.getQueryParameterNames();
                // Capacity is sized so all keys fit without resizing at the default 0.75 load
                // factor: 6 keys give (24 / 3) + 1 = 9.
                params = new HashMap<>(((keys.size() << 2) / 3) + 1);
                for (String key : keys) {
                    String value = uri.getQueryParameter(key);
                    // Query parameters whose value is null are skipped rather than stored.
                    if (value == null) {
                        continue;
                    }
                    params.put(key, value);
                }
            } else if (bundle != null) {
                params = new HashMap<>(((bundle.size() << 2) / 3) + 1);
                Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    Object value = bundle.get(key);
                    // Bundle values are turned into strings with toString; unlike the URI branch,
                    // null values are kept as null entries.
                    params.put(key, value == null ? null : value.toString());
                }
            } else {
                // With neither data nor extras, the handler still receives a map, just an empty
                // one.
                params = new HashMap<>(0);
            }
        }
        NotificationClickHandler helper = new NotificationClickHandler();
        // A true result means the handler consumed the click; false falls through to opening the
        // app.
        boolean intercept = helper.onNotificationClicked(getApplicationContext(), params);
        if (!intercept) {
            // 没有拦截，进入应用业务
            launchApp();
        }else {
            finish();
        }
    }
}
