/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the IM client. config() only keeps the options; init() (or initSDK() after config())
 * starts it: services become available, the given log-in is tried, and init-complete observers hear
 * true. Each service is one instance for the whole process.
 */
public final class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static LoginInfo autoLogin;
    private static boolean initialized;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static boolean notificationEnabled = true;
    private static NimStrings strings = new NimStrings();

    private NIMClient() {
    }

    public static void config(Context c, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = c == null ? null : c.getApplicationContext();
        options = sdkOptions;
        autoLogin = loginInfo;
    }

    public static void init(Context c, LoginInfo loginInfo, SDKOptions sdkOptions) {
        config(c, loginInfo, sdkOptions);
        initSDK();
    }

    public static void initSDK() {
        initialized = true;
        if (autoLogin != null) {
            getService(AuthService.class).login(autoLogin);
            autoLogin = null;
        }
        getService(SdkLifecycleObserver.class).initCompleted();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** Set by AuthService as log-in and log-out happen. */
    public static void setStatus(StatusCode code) {
        status = code;
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void updateStrings(NimStrings nimStrings) {
        strings = nimStrings;
    }

    public static NimStrings getStrings() {
        return strings;
    }
}
