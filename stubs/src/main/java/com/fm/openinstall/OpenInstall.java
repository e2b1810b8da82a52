/* Stand-in for OpenInstall (com.fm.openinstall, not served here), an install-attribution service.
 * Its server, which matches an install to the link that led to it, can't be had: the install is
 * reported as not coming from any link (no data, an error saying so), on the main thread. */
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_NO_SERVICE = -2;

    private static volatile boolean initialized;

    private OpenInstall() {
    }

    public static void preInit(Context context) {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void getInstall(AppInstallListener listener) {
        final Error error = initialized
                ? new Error(ERROR_NO_SERVICE, "install attribution unavailable")
                : new Error(ERROR_NOT_INITIALIZED, "not initialized");
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(null, error));
    }
}
