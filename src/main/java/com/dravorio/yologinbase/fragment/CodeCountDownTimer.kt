/*
 * Counts down in one-second ticks, writing the seconds left to the fragment's hint and disabling
 * its button; when it finishes, it clears the hint and enables the button.
 */
package com.dravorio.yologinbase.fragment

import android.os.CountDownTimer
import app.log.AppLog
import com.callaro.fsutils.util.AppEnv

class CodeCountDownTimer(
	millis: Long,
	private val fragment: VerifyCodeInputFragment
) : CountDownTimer(millis, 1000) {
	override fun onTick(millisUntilFinished: Long) {
		fragment.setCountingDown(true)
		if (AppEnv.isTestMode) {
			AppLog.logVerboseNoTag("onTick: ${AppLog.currentStackTrace()}")
		}
		// Integer division gives whole seconds, so 59500 ms shows "59s"; hintTextState must be set
		// before start, or the !! throws.
		fragment.hintTextState!!.value = "${millisUntilFinished / 1000}s"
		fragment.updateButtonState(false)
	}

	override fun onFinish() {
		fragment.setCountingDown(false)
		fragment.hintTextState!!.value = ""
		fragment.updateButtonState(true)
		fragment.cancelCountDown()
	}
}
