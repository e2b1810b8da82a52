/* Stand-in for NetEase captcha (com.netease.nis.captcha, not served here): the settings of a check. */
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum ModeType { MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE }

    public enum LangType { LANG_ZH_CN, LANG_ZH_TW, LANG_EN }

    final String captchaId;
    final ModeType mode;
    final CaptchaListener listener;
    final long timeout;
    final LangType languageType;
    final boolean touchOutsideDisappear;
    final Context context;

    private CaptchaConfiguration(Builder b, Context context) {
        captchaId = b.captchaId;
        mode = b.mode;
        listener = b.listener;
        timeout = b.timeout;
        languageType = b.languageType;
        touchOutsideDisappear = b.touchOutsideDisappear;
        this.context = context;
    }

    public static class Builder {
        private String captchaId;
        private ModeType mode = ModeType.MODE_CAPTCHA;
        private CaptchaListener listener;
        private long timeout = 10000;
        private LangType languageType = LangType.LANG_ZH_CN;
        private boolean touchOutsideDisappear = true;

        public Builder captchaId(String id) { captchaId = id; return this; }
        public Builder mode(ModeType m) { mode = m; return this; }
        public Builder listener(CaptchaListener l) { listener = l; return this; }
        public Builder timeout(long ms) { timeout = ms; return this; }
        public Builder languageType(LangType t) { languageType = t; return this; }
        public Builder touchOutsideDisappear(boolean b) { touchOutsideDisappear = b; return this; }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
