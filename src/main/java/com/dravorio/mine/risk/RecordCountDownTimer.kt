/*
 * Counts down from the given duration in one-second steps, writing the remaining seconds into the
 * dialog's button on each tick. When it finishes, it marks the dialog's countdown as done,
 * restores the button's opacity, selects it and shows the finished label.
 */
package com.dravorio.mine.risk

import android.os.CountDownTimer
import com.dravorio.yootala.R
import kotlin.math.roundToInt
import resource.AppContext

class RecordCountDownTimer(millis: Long, private val dialog: PayShowRecordAudioBeforeTipDialog) :
    CountDownTimer(millis, 1000L) {
    override fun onFinish() {
        dialog.countDownButton?.alpha = 1f
        dialog.countDownFinished = true
        dialog.countDownButton?.isSelected = true
        dialog.countDownButton?.text = AppContext.getString(R.string.risk_charge_audio_before_count_down_finish_btn)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The remaining time is rounded rather than truncated. For example, 14,600 ms gives 14.6
        // and reads as 15.
        val second = (millisUntilFinished / 1000.toDouble()).roundToInt()
        dialog.countDownButton?.text = String.format(
            AppContext.getString(R.string.risk_charge_audio_before_count_down_btn),
            second.toString()
        )
    }

}
