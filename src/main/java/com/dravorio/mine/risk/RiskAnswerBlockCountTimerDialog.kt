/*
 * Shows a dialog with a title, content text and a countdown, all taken from the arguments bundle.
 * setupViews starts a one-second CountTimer that writes the remaining time through showRemainTime.
 * When the countdown ends, the dialog is marked finished, shows zero, dismisses itself and calls
 * listener.onCancel. Closing it earlier with the icon or the know button goes through dismiss,
 * which then reports onSelect with the know button's id instead.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import kotlin.math.roundToInt

class RiskAnswerBlockCountTimerDialog : YOBaseDialogFragment() {

    var listener: OnActionListener? = null

    /**
     * Cancels and drops the running timer so that a later one is the only one updating the view.
     */
    private fun cancelTimer() {
        timer?.apply {
            cancel()
            timer = null
        }
    }

    private fun startTimer(countDownTime: Long) {
        cancelTimer()
        val currTimer = CountTimer(countDownTime, this)
        timer = currTimer
        currTimer.start()
    }

    fun showRemainTime(remainTime: Int) {
        // Splits seconds into hours, minutes and seconds: 3725 gives h = 1, m = 62 % 60 = 2, s =
        // 5. Hours of 100 or more are printed as plain digits and smaller ones go through the
        // format; the three parts are joined with no extra text here.
        val h = remainTime / 3600
        val hStr: String = if (h >= 100) {
            h.toString()
        } else {
            String.format(StringDecoder.decode("", ""), h)
        }

        val m = remainTime / 60  % 60
        val mStr = String.format(StringDecoder.decode("", ""), m)

        val s = remainTime % 60
        val sStr = String.format(StringDecoder.decode("", ""), s)
        timeView.text = "$hStr$mStr$sStr"
    }

    private class CountTimer (
        private val millis: Long,
        private val dialog: RiskAnswerBlockCountTimerDialog
    ) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds to the nearest second, so 59,600 ms left shows as 60.
            val seconds: Int = (millisUntilFinished.toDouble() / 1000).roundToInt()
            dialog.showRemainTime(seconds)
        }

        override fun onFinish() {
            // Set before dismiss so the overridden dismiss skips onSelect and only onCancel is
            // reported.
            dialog.finished = true
            dialog.showRemainTime(0)
            dialog.dismiss()
            dialog.listener?.onCancel()
        }
    }

    private var title: String? = null
    private var content: String? = null
    private var countDownSeconds: Long = 0L

    var finished: Boolean = false
    private var timer: CountDownTimer? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_risk_answer_block_count_time_layout

    override fun getWidthRatio(): Float = 0.853f

    override fun getHeightRatio(): Float = 0f

    override fun usesRatioSize(): Boolean = true

    override fun dismiss() {
        super.dismiss()
        // The icon and the know button both end here, so both report the know button's id.
        if (!finished) {
            listener?.onSelect(R.id.risk_answer_block_count_down_i_know_tv)
        }
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        title = args.getString(ARG_TITLE)
        content = args.getString(ARG_CONTENT)
        // Seconds, defaulting to 0 when the argument is absent.
        countDownSeconds = args.getLong(ARG_COUNT_DOWN_TIME, 0L)
    }

    override fun setupViews() {
        // Converted to milliseconds; with 0 the CountDownTimer finishes at once.
        startTimer(countDownSeconds * 1000)
        titleView.setText(title)
        contentView.setText(content)
        iconView.setOnClickListener { dismiss() }
    }

    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var timeView: TextView
    lateinit var knowButton: ShapeTextView
    override fun bindContentView(view: View) {
        iconView = view.findViewById(R.id.dialog_risk_block_count_down_iv)
        titleView = view.findViewById(R.id.dialog_risk_block_count_down_title_tv)
        contentView = view.findViewById(R.id.dialog_risk_block_count_down_content_tv)
        timeView = view.findViewById(R.id.dialog_risk_block_count_down_time_tv)
        knowButton = view.findViewById(R.id.risk_answer_block_count_down_i_know_tv)
        knowButton.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmField
        val ARG_TITLE = StringDecoder.decode("", "")
        @JvmField
        val ARG_CONTENT = StringDecoder.decode("", "")
        @JvmField
        val ARG_COUNT_DOWN_TIME = StringDecoder.decode("", "")
    }
}
