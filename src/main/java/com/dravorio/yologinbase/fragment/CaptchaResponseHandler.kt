/*
 * Handles the verify-code request result by first showing any non-empty server message and closing
 * the loading dialog, then clearing countingDown and branching on the code. Code 0 sets the flag
 * again and starts the countdown timer, 403003 opens the account-blocked dialog with the phone
 * number, and 800006 shows a localized error toast. 403010, any other code and a null model only
 * leave countingDown false.
 */
package com.dravorio.yologinbase.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.log.AppLog
import com.dravorio.yologinbase.R
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.AppContext

/**
 * 人机校验通过后的验证码请求响应处理：
 * 提示返回消息、关闭 loading，并按返回码分别处理。
 */
class CaptchaResponseHandler(
	private val fragment: VerifyCodeInputFragment
) : (HttpYOModel<*>?) -> Unit {

	override fun invoke(model: HttpYOModel<*>?) {
		if (!TextUtils.isEmpty(model?.msg)) {
			ToastHelper.toaster.showDelayed(model?.msg ?: "")
		}

		// 隐藏 loading
		fragment.lifecycleScope.launch(Dispatchers.Main) {
			// This runs in a main-thread coroutine in the fragment's lifecycleScope, so it is
			// skipped if that scope is already cancelled.
			fragment.dismissLoadingDialog()
		}

		// The flag is cleared before the switch so that only code 0 turns it back on.
		fragment.setCountingDown(false)
		when (model?.code) {
			0 -> {
				AppLog.logVerboseNoTag(AppUtils.formatLogMessage("this"))
				fragment.setCountingDown(true)
				fragment.countDownTimer?.start()
			}

			403003 -> {
				AppLog.logVerboseNoTag(AppUtils.formatLogMessage("this"))
				fragment.showAccountBlockedDialog(fragment.getPhoneNum() ?: "", model?.msg ?: "")
			}

			403010 -> {
				AppLog.logVerboseNoTag(AppUtils.formatLogMessage("this"))
			}

			800006 -> {
				AppLog.logVerboseNoTag(AppUtils.formatLogMessage("this"))
				val msg: String = AppContext.getString(R.string.bind_inviter_err)
				ToastHelper.toaster.showDelayed(msg)
			}

			else -> {}
		}
	}
}
