/*
 * Layout of a full-screen media browser that closes by a vertical drag. A drag moves the content
 * with the finger and reports onSlide with the fraction of the height dragged (0..1), fading the
 * gradual background as it goes. Released past a quarter of the height it reports onClose;
 * otherwise the content springs back, reporting onRestoring (0..1) and then onRestored.
 */
package com.dravorio.youicomponet.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class YOASlideCloseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnSlideListener {
        fun onSlide(f: Float)

        fun onRestoring(f: Float)

        fun onRestored()

        fun onClose()
    }

    private var listener: OnSlideListener? = null
    private var gradualBackground: Drawable? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setListener(listener: OnSlideListener?) {
        this.listener = listener
    }

    fun setGradualBackground(background: Drawable?) {
        gradualBackground = background
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                // Only a mostly vertical drag, so horizontal swipes stay with the pager below.
                dragging = abs(dy) > touchSlop && abs(dy) > abs(ev.rawX - downX) * 2
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val fraction = if (height > 0) (abs(event.rawY - downY) / height).coerceIn(0f, 1f) else 0f
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translationY = event.rawY - downY
                gradualBackground?.alpha = (255 * (1 - fraction)).toInt()
                listener?.onSlide(fraction)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (fraction > 0.25f && event.actionMasked == MotionEvent.ACTION_UP) {
                    listener?.onClose()
                } else {
                    restore()
                }
            }
        }
        return true
    }

    private fun restore() {
        val start = translationY
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener {
                val f = it.animatedValue as Float
                translationY = start * (1 - f)
                listener?.onRestoring(f)
                if (f >= 1f) {
                    gradualBackground?.alpha = 255
                    listener?.onRestored()
                }
            }
            start()
        }
    }
}
