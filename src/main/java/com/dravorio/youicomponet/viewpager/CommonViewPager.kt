/*
 * A ViewPager that shares touch input with its parent. It claims the gesture on press, hands it
 * back for mostly vertical drags and on release or cancel, and logs exceptions from the base touch
 * methods instead of throwing them. The press position kept in lastX and lastY is the reference
 * point for every later move in the same gesture.
 */
package com.dravorio.youicomponet.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class CommonViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    ViewPager(context!!, attrs) {
    private var touchActive = false

    private var lastX = 0f
    private var lastY = 0f

    private fun requestDisallowParent(disallow: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallow)
    }

    fun setOnRequestDisallowInterceptTouchEventListener(listener: DisallowInterceptListener?) {
    }

    interface DisallowInterceptListener

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if(parent==null) return super.dispatchTouchEvent(ev)
            // With no pages there is nothing to swipe, so the parent may intercept freely.
            if (adapter == null || adapter!!.count <= 0) {
                requestDisallowParent(false)
                return super.dispatchTouchEvent(ev)
            }
            var x = ev.x
            var y = ev.y
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    requestDisallowParent(true)
                    touchActive = true
                    lastX = x
                    lastY = ev.y
                }
                MotionEvent.ACTION_MOVE -> if (touchActive) {
                    // Let the parent intercept only for mostly vertical moves
                    if (abs(x - lastX).toInt() < abs(y - lastY).toInt()) {
                        requestDisallowParent(false)
                    } else {
                        requestDisallowParent(true)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    requestDisallowParent(false)
                }
                MotionEvent.ACTION_UP -> {
                    requestDisallowParent(false)
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e:Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Because ret starts as false, a thrown exception leaves the event to the child views.
        var ret = false
        try {
            ret = super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

}
