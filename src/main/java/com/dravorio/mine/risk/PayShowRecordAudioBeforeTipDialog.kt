/*
 * A bottom, full-width, non-cancelable dialog that shows an image sized to the screen width and a
 * button that stays inactive while a countdown runs. On the first onResume it starts a
 * RecordCountDownTimer. The timer rewrites the button label every tick, and when it finishes it
 * sets countDownFinished and restores full opacity. Only after that does a click notify mListener
 * and dismiss the dialog. dismiss cancels any running timer.
 */
package com.dravorio.mine.risk

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dravorio.mine.util.WidthTransformation
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import util.density.DensityUtils
import app.ui.ScreenMetrics

class PayShowRecordAudioBeforeTipDialog : YOBaseDialogFragment() {
    var contentImageView: ImageView? = null
    var countDownButton: ShapeTextView? = null

    var imageUrl: String? = null

    var primaryCode: Int? = null
    var secondaryCode: Int? = null

    var mListener: OnChangeListener? = null

    /**
     * Ensures the countdown starts only on the first resume, so coming back from the background
     * does not restart it.
     */
    private var started = false
    var countDownFinished: Boolean = false
    private var timer: CountDownTimer? = null
    /**
     * Defaults to 15 seconds; setCountDownMillis only takes effect if it is called before the
     * first onResume.
     */
    private var countDownMillis = 15000L

    fun setCountDownMillis(millis: Long) {
        countDownMillis = millis
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun getWidthRatio(): Float {
        return 1.0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_pay_record_audio_before_tip_layout
    }

    override fun setupViews() {
        // The width is the screen width minus a 30dp margin on each side. For example, a 1080px
        // screen at density 3 gives 1080 - 90 * 2 = 900px.
        val imageWidth = ScreenMetrics.getScreenWidth(requireContext()) - DensityUtils.dpToPx(
            requireContext(), 30f
        ) * 2
        // The image loads only when imageUrl is non-empty and contains the substring returned by
        // StringDecoder; otherwise the view is left as the layout defines it.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl!!.contains(
                StringDecoder.decode("", "")
            )
        ) {
            Glide.with(this).load(imageUrl)
                .transform(WidthTransformation(imageWidth, requireContext()))
                .into(contentImageView!!)
        }
    }

    override fun bindContentView(view: View) {
        setCancelable(false)
        contentImageView = view.findViewById(R.id.tb_recharge_voice_before_tip_content_iv)
        countDownButton = view.findViewById(R.id.qx_recharge_voice_before_count_down_btn)

        bindCountDownClickListener()
    }

    override fun onResume() {
        super.onResume()
        if (!started) {
            started = true
            startCountDown(countDownMillis)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops further ticks from writing into the button of a dismissed dialog.
        cancelCountDown()
    }

    fun bindCountDownClickListener() {
        // the button only reacts once the countdown has finished
        countDownButton?.setOnClickListener { if (countDownFinished) {
            mListener?.onChange(R.id.qx_recharge_voice_before_count_down_btn, false)
           dismiss()
        } }
    }

    private fun cancelCountDown() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    fun startCountDown(countDownTime: Long) {
        // The button is dimmed until RecordCountDownTimer.onFinish sets it back to 1.
        countDownButton?.alpha = 0.6f
        // Any earlier timer is cancelled first, so two timers never drive the same button.
        cancelCountDown()
        timer = RecordCountDownTimer(countDownTime, this).apply { start() }
    }
}
