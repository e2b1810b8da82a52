/*
 * Handles the result of a captcha check. A non-empty validate token starts a coroutine that waits
 * for a verify code. At the same time it sends the token to the server and observes the reply for
 * as long as the activity's lifecycle allows. An empty token ends the captcha state and shows a
 * failure toast.
 */
package com.dravorio.yologinbase.activity

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.log.AppLog
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.AppContext

/**
 * 扩展实现：initCaptcha 中需要在 lifecycleScope 中处理的验证码等待逻辑
 */
private suspend fun YOLoginSelectActivity.initCaptchaOnValidateInner(activity: YOLoginSelectActivity) {
    // Checks the activity's verify-code map for the captcha key twice: once after 600 ms, and
    // again after a further 1500 ms. The retry-later toast appears only if the key is still
    // missing on the second check.
    kotlinx.coroutines.delay(600)
    if (activity.mVerifyCodeMap[activity.mCaptchaCodeKey] == null) {
        kotlinx.coroutines.delay(1000)
        kotlinx.coroutines.delay(500)
        if (activity.mVerifyCodeMap[activity.mCaptchaCodeKey] == null) {
            ToastHelper.toaster.showDelayed(activity.getString(R.string.please_retry_later))
            return
        }
    }
}

/**
 * initCaptcha 中验证码校验回调 onValidate 的处理
 */
class InitCaptchaOnValidate(
    private val activity: YOLoginSelectActivity,
    private val validate: String,
    private val phone: String,
) {
    operator fun invoke() {
        if (!TextUtils.isEmpty(validate)) {
            // The wait runs in its own coroutine, so the verify request below is sent straight
            // away and does not wait for it.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.initCaptchaOnValidateInner(activity)
            }
            LoginBaseYootalaViewModel.apiBehaviorVerify(validate).observe(
                activity,
                YOLoginSelectActivity.ObserverFunctionAdapter(InitCaptchaVerifyCallback(activity, phone))
            )
        } else {
            activity.setCaptchaInProgress(false)
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("this"))
            ToastHelper.toaster.showDelayed(AppContext.getString(R.string.verification_failure))
        }
    }
}
