/*
 * Debounces clicks on a FrameLayout. The caller's listener is stored, and the view routes clicks
 * through its own onClick. After a forwarded click the enabled flag stays false until a delay-ms
 * countdown finishes. Any further click restarts that countdown, so rapid taps keep the view
 * blocked until a full quiet period passes.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class DuplicateYOClickFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val tag = DuplicateYOClickFrameLayout::class.java.simpleName
    private var timer: CountDownTimer? = null
    private var enabled = true
    private var delay = 800L
    private var clickListener: OnClickListener? = null

    private fun setClickEnabled(enabled: Boolean) { this.enabled = enabled
    }

    fun createTimer(){
        // With interval equal to length, onTick runs once immediately and onFinish restores clicks
        // after delay ms.
        timer = object: CountDownTimer (delay, delay){
            override fun onFinish() {
                //结束  恢复点击
                setClickEnabled(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                setClickEnabled(false)
            }
        }
    }

    override fun onClick(v: View?) {
        // The first click builds the timer; later clicks cancel it so start begins a fresh
        // countdown.
        if (timer == null) createTimer() else timer?.cancel()
        timer?.start()
        // With no listener nothing is forwarded, but the timer still restarts. Clicks at 0 and 300
        // ms: only the first runs, and re-enabling happens at 1100 ms.
        clickListener?.let { if (enabled) { it.onClick(v); enabled = false }}
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Stops the pending countdown once the view leaves the window.
            timer?.cancel()
        } catch (e: Exception){
        }
        setClickEnabled(true)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The stored listener is only reached through onClick's gate.
        super.setOnClickListener(this)
        clickListener = l
    }
}
