/*
 * Wraps an AppCompatTextView so its click listener fires at most once per lockout interval. Every
 * click goes through onClick, which restarts a shared CountDownTimer and forwards to the stored
 * listener only while canClick is true.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 防止快速点击响应事件管理
 */
class DuplicateYOClickTextView : AppCompatTextView, View.OnClickListener {

    private var canClick = true

    private var timer: CountDownTimer? = null

    /**
     * Lockout in milliseconds. It is read only in createTimer, which runs once, so changing it
     * after the first click is ignored.
     */
    var intervalTime: Long = 800

    private var listener: View.OnClickListener? = null

    val TAG = DuplicateYOClickTextView::class.java.simpleName

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun createTimer() {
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
        // This view is always the registered listener, so clicks pass through the check in onClick
        // before reaching l.
        super.setOnClickListener(this)
        listener = l
    }

    override fun onClick(v: View?) {
        if (timer == null) {
            createTimer()
        } else {
            // Restarting on every tap means the lockout counts from the most recent click, and
            // steady quick tapping keeps the listener blocked.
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
