/*
 * A ViewPager that settles a drag with its parent by direction. It claims touches on press and
 * keeps them while a drag is mostly horizontal. It hands them back when a drag is mostly vertical,
 * on release or cancel, or when there are no pages. Exceptions from ViewPager's own handling are
 * printed rather than thrown.
 */
package com.dravorio.message.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class YOEmojiViewPager : ViewPager {
    private var intercepting = false
    private var downX = 0f
    private var downY = 0f

    /**
     * A null context fails at once with a NullPointerException from the !! operator.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private fun requestParentDisallow(disallow: Boolean) {
        val parent = parent
        parent?.requestDisallowInterceptTouchEvent(disallow)
    }


    /**
     * If ViewPager's own check throws, this returns true, so the pager takes the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var aboolean = true
        try {
            aboolean = super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return aboolean
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (parent == null) {
                return super.dispatchTouchEvent(ev)
            } else {
                // With no adapter or zero pages the parent is always free to intercept.
                if (adapter == null || adapter?.count ?: 0 <= 0) {
                    requestParentDisallow(false)
                    return super.dispatchTouchEvent(ev)
                }

                val x = ev.x
                val y = ev.y
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Claiming the stream on press stops the parent from taking the gesture
                        // before its direction is known.
                        requestParentDisallow(true)
                        intercepting = true
                        downX = x
                        downY = ev.y
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        requestParentDisallow(false)
                    }

                    MotionEvent.ACTION_UP -> {
                        requestParentDisallow(false)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (intercepting) {
                            val absX = Math.abs(x - downX).toInt()
                            val absY = Math.abs(y - downY).toInt()
                            // A move of 30px sideways and 10px down gives 30 >= 10, so the pager
                            // keeps the gesture; 10 sideways and 30 down lets the parent scroll.
                            requestParentDisallow(absX >= absY)
                        }
                    }
                    else -> {}
                }
                return super.dispatchTouchEvent(ev)

            }
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
        // Reached only after an exception, and reports the event as not handled.
        return false
    }

    fun setOnRequestDisallowInterceptTouchEventListener(listener: OnRequestDisallowListener?) {

    }

    interface OnRequestDisallowListener
}
