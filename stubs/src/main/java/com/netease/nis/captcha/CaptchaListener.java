/* Stand-in for NetEase captcha (com.netease.nis.captcha, not served here): the outcomes of a check. */
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose();

    void onCancel();
}
