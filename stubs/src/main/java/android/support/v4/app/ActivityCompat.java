/*
 * Stand-in for the old support library's ActivityCompat (com.android.support, kept out of the build since
 * androidx replaces it). arouter-api still calls it when it opens an activity; on a phone the Android build's
 * Jetifier points that call at androidx. This class does the same: each method hands on to androidx's
 * ActivityCompat.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
