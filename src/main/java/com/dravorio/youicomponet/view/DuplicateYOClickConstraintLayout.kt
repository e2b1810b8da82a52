/*
 * Swallows repeated clicks. setOnClickListener installs the view itself as the real listener and
 * keeps the caller's listener aside. onClick forwards a click only while enabled is true, then
 * clears it. A CountDownTimer of delay ms sets enabled back to true when it finishes, and every
 * click restarts that timer.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class DuplicateYOClickConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val tag = DuplicateYOClickConstraintLayout::class.java.simpleName
    private var timer: CountDownTimer? = null
    /**
     * Click gate used only by this class; it is separate from the View's enabled state.
     */
    private var enabled = true
    private var delay = 800L
    private var clickListener: OnClickListener? = null

    private fun setClickEnabled(enabled: Boolean) { this.enabled = enabled }

    private fun createTimer(){
        // Interval equals the total length, so onTick fires once at start and onFinish re-enables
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
        // The timer is created lazily and reused; cancel then start restarts the full countdown.
        if (timer == null) createTimer() else timer?.cancel()
        timer?.start()
        // Taps at 0, 500 and 1000 ms forward only the first; clicks reopen at 1800 ms.
        clickListener?.let { if (enabled) { it.onClick(v); enabled = false }}
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            timer?.cancel()
        } catch (e: Exception){
        }
        setClickEnabled(true)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Even a null listener registers this view, so the view stays clickable and its clicks run
        // onClick.
        super.setOnClickListener(this)
        clickListener = l
    }
}
