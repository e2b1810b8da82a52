/*
 * LinearLayout version of the click debouncer. The caller's listener is held privately while the
 * view handles clicks itself. A click is forwarded only while enabled is true, and that flag is
 * then cleared until a delay-ms CountDownTimer finishes. Each click, forwarded or not, restarts
 * the countdown, and detaching cancels it.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DuplicateYOClickLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val tag = DuplicateYOClickLinearLayout::class.java.simpleName
    private var timer: CountDownTimer? = null
    private var enabled = true
    private var delay = 800L
    private var clickListener: OnClickListener? = null

    private fun setClickEnabled(enabled: Boolean) { this.enabled = enabled }

    fun createTimer(){
        // Interval equal to length gives one onTick at start and one onFinish after delay ms.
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
        // Reuses one timer; cancel followed by start resets it to the full delay.
        if (timer == null) createTimer() else timer?.cancel()
        timer?.start()
        // Clicks at 0, 400 and 800 ms forward only the first, and clicks are restored at 1600 ms.
        clickListener?.let { if (enabled) { it.onClick(v); enabled = false }}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a countdown cancelled on detach so the gate is restored.
        if (!enabled) timer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Stops the countdown when the view is detached from the window.
            timer?.cancel()
        } catch (e: Exception){
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Routes every click through onClick, so the stored listener only runs past the gate.
        super.setOnClickListener(this)
        clickListener = l
    }
}
