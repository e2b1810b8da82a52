/*
 * Wraps a RelativeLayout so its click listener fires at most once per lockout interval. Every
 * click goes through onClick, which restarts a shared CountDownTimer and forwards to the stored
 * listener only while canClick is true.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * 防止快速点击响应事件管理
 */
class DuplicateYOClickRelativeLayout : RelativeLayout, View.OnClickListener {

    private var canClick = true

    private var timer: CountDownTimer? = null

    /**
     * Lockout in milliseconds. It is read only when the timer is first built, so changes after the
     * first click have no effect.
     */
    var intervalTime: Long = 800

    private var listener: View.OnClickListener? = null

    val TAG = DuplicateYOClickRelativeLayout::class.java.simpleName

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun createTimer() {
        timer = object : CountDownTimer(intervalTime, intervalTime) {
            override fun onTick(millisUntilFinished: Long) {
                canClick = false
            }

            override fun onFinish() {
                canClick = true
            }
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Registers this view as the real listener, so every click reaches onClick, which decides
        // whether to forward to l.
        super.setOnClickListener(this)
        listener = l
    }

    override fun onClick(v: View?) {
        if (timer == null) {
            createTimer()
        } else {
            // Cancelling and restarting on each tap measures the lockout from the latest click, so
            // tapping faster than intervalTime keeps canClick false.
            timer!!.cancel()
        }
        timer?.start()

        if (listener != null && canClick) {
            listener!!.onClick(v)
            canClick = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (timer != null) {
                timer!!.cancel()
            }
            canClick = true
        } catch (e: Exception) {

        }

    }
}
