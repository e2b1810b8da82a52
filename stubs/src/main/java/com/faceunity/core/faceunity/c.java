// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the render manager (an obfuscated name
// in the app's copy). A plain stand-in: there is no beauty engine to license, so registering with the
// auth data and setting log levels only keep what they are given; the app's callback is not called.
package com.faceunity.core.faceunity;

import android.content.Context;
import com.faceunity.core.utils.FULogger;

public final class c {
    public static FULogger.LogLevel kitLogLevel;
    public static FULogger.LogLevel coreLogLevel;
    public static byte[] auth;

    public static void c(Context context, byte[] authData, Object callback) {
        auth = authData;
    }

    public static void d(FULogger.LogLevel level) {
        coreLogLevel = level;
    }

    public static void e(FULogger.LogLevel level) {
        kitLogLevel = level;
    }
}
