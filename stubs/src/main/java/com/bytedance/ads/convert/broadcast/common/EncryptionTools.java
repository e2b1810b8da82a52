/* Stand-in for ByteDance conversion (com.bytedance.ads.convert, not served here): the device facts
 * its launch event carries, read from the system. */
package com.bytedance.ads.convert.broadcast.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

public final class EncryptionTools {
    private EncryptionTools() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

    public static long getDiskTotalBytes() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** When the device booted, in wall-clock milliseconds. */
    public static long getBootTimeMs() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /** The packed package list of the real SDK is its own format: nothing is collected here. */
    public static String getZDataP(Context context) {
        return "";
    }
}
