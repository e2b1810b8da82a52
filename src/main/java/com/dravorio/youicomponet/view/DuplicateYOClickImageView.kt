/*
 * Image view that ignores clicks arriving too soon after the last one. setOnClickListener makes
 * the view its own click handler and saves the caller's listener. onClick passes a click through
 * only while enabled is true, clears that flag, and restarts a delay-ms CountDownTimer whose
 * onFinish sets it back. Because every click restarts the timer, the block lasts until delay ms
 * pass with no click.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class DuplicateYOClickImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), View.OnClickListener {

    private val tag = DuplicateYOClickImageView::class.java.simpleName
    private var timer: CountDownTimer? = null
    private var enabled = true
    private var delay = 800L
    private var clickListener: OnClickListener? = null

    private fun setClickEnabled(enabled: Boolean) { this.enabled = enabled }

    private fun createTimer(){
        // Interval equals duration: onTick fires once at start, and onFinish re-enables after
        // delay ms.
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
        // Created on first click and reused afterward; cancelling first makes start restart from
        // the full delay.
        if (timer == null) createTimer() else timer?.cancel()
        timer?.start()
        // The flag is cleared after the listener runs. Taps at 0 and 700 ms forward only the
        // first; clicks reopen at 1500 ms.
        clickListener?.let { if (enabled) { it.onClick(v); enabled = false }}
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Cancelled on detach so the countdown does not run while the view is off-window.
            timer?.cancel()
        } catch (e: Exception){
        }
        setClickEnabled(true)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The view itself always becomes the registered listener, even for null.
        super.setOnClickListener(this)
        clickListener = l
    }
}
