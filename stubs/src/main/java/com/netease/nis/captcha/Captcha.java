/* Stand-in for NetEase captcha (com.netease.nis.captcha, not served here). The human check runs on
 * NetEase's servers, which can't be had: in the no-sense mode the app uses, the real check passes a
 * low-risk user without showing a challenge, and so does this one. validate() reports ready and then
 * a passed check carrying a fresh one-time token, on the main thread; the challenge mode, which needs
 * the server's puzzle, reports an error instead. */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    public static final int ERROR_NO_CHALLENGE = 501;

    private static final Captcha INSTANCE = new Captcha();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        final CaptchaListener listener = config.listener;
        mainHandler.post(() -> {
            listener.onReady();
            if (config.mode == CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE) {
                listener.onValidate("true", UUID.randomUUID().toString(), "");
            } else {
                listener.onError(ERROR_NO_CHALLENGE, "captcha challenge unavailable");
            }
        });
    }
}
