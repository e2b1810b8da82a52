/*
 * Captcha check callback: a successful response moves on to requesting an SMS code for phone, and
 * any other response resets the captcha-in-progress flag and hides the loading dialog.
 */
package com.dravorio.yologinbase.activity

import androidx.lifecycle.lifecycleScope
import com.dravorio.yonetwork.HttpYOModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ResponseValidator

class CaptchaValidateCallback(
    private val activity: YOLoginSelectActivity,
    private val phone: String
) : ((HttpYOModel<*>?) -> Unit) {

    override fun invoke(r: HttpYOModel<*>?) {
        if (ResponseValidator.isSuccess(r)) {
            YOLoginSelectActivity.requestSmsCodeFromField(activity, phone)
        } else {
            activity.setCaptchaInProgress(false)
            // Launched on Dispatchers.Main so the dialog is touched on the main thread.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.hideLoadingDialog()
            }
        }
    }
}
