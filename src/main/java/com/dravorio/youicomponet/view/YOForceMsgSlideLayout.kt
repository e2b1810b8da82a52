/*
 * Turns a single-finger, mostly vertical drag inside this layout into slide callbacks.
 * onInterceptTouchEvent watches each gesture and takes it from child views once the drag is
 * vertical enough. onTouchEvent then keeps the gesture and reports the vertical distance to the
 * listener on every move, and calls end or cancel when the finger lifts. Both methods share
 * startX/startY, isIntercepting and isTouchIgnored, and both clear the last two through
 * resetTouchState when a gesture ends. Once a slide is claimed, the parent is told to stop
 * intercepting so it cannot take the drag back.
 */
package com.dravorio.youicomponet.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout
import app.log.AppLog
import kotlin.math.abs

class YOForceMsgSlideLayout : FrameLayout {
    private val TAG = "SlideLayoutClass"
    private var startX = 0
    private var startY = 0
    /**
     * The threshold is half the platform's scaled edge slop, in pixels, and a vertical drag must
     * pass it before a slide starts.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledEdgeSlop / 2
    private var isIntercepting: Boolean = false
    /**
     * Once set, the rest of the current gesture is left to the children, until the next up or
     * cancel.
     */
    private var isTouchIgnored: Boolean = false
    private var slideListener: OnSlideListener? = null
    /**
     * Set only in onTouchEvent's move branch when a slide distance is reported. The up handler
     * reads it to choose whether to call onSlideCancel.
     */
    private var hasSlid = false
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * 重置事件状态
     */
    private fun resetTouchState() {
        isIntercepting = false
        isTouchIgnored = false
    }
    /**
     * 通知父布局不拦截事件
     */
    private fun requestParentDisallowIntercept(disallowIntercept: Boolean) {
        var parent: ViewParent? = parent
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the listener stops callbacks after detach and releases the reference.
        slideListener = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            AppLog.logVerbose(TAG, "onInterceptTouchEvent0")
            val action: Int = ev.getAction() and 0x000000FF
            // The action is masked, so pointer-specific up and cancel events also end the gesture
            // here. Returning false leaves them with the children.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                resetTouchState()
                AppLog.logVerbose(TAG, "onInterceptTouchEvent1")
                return false
            }
            if (isTouchIgnored) {
                AppLog.logVerbose(TAG, "onInterceptTouchEvent2")
                return false
            }
            val count: Int = ev.getPointerCount()
            // Gestures with more than one finger are never claimed here and get the default
            // FrameLayout handling.
            if (count != 1) {
                //多指触控
                return super.onInterceptTouchEvent(ev)
            }
            AppLog.logVerbose(TAG, "onInterceptTouchEvent3")
            val curX: Int = ev.getRawX().toInt()
            val curY: Int = ev.getRawY().toInt()
            when (ev.getAction()) {
                MotionEvent.ACTION_DOWN -> {
                    startX = curX
                    startY = curY
                    isTouchIgnored = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Positive values mean the finger has moved left or up from the start point.
                    val diffX: Int = startX - curX
                    val diffY: Int = startY - curY
                    AppLog.logVerbose(TAG, "intercept " + "diffX=" + diffX + ": diffY=" + diffY)
                    // Any move with no horizontal or no vertical change is left to the children
                    // and does not mark the gesture as ignored.
                    if (diffX == 0 || diffY == 0) {
                        AppLog.logVerbose(TAG, "onInterceptTouchEvent4")
                        return false
                    } else if (abs(diffX) < abs(diffY) * .5f && abs(diffY) > touchSlop && curY < startY) {
                        AppLog.logVerbose(TAG, "onInterceptTouchEvent5")
                        AppLog.logVerbose(TAG, "intercept==============>")
                        isIntercepting = true
                        requestParentDisallowIntercept(true)
                        if (slideListener != null) {
                            AppLog.logVerbose(TAG, "onInterceptTouchEvent6")
                            slideListener!!.onSlideMove(diffY)
                        }
                        return true
                    } else {
                        AppLog.logVerbose(TAG, "onInterceptTouchEvent7")
                        // A drag that fails the vertical test is given up for the whole gesture,
                        // so a later vertical turn will not be claimed.
                        isTouchIgnored = true
                        return super.onInterceptTouchEvent(ev)
                    }
                }
            }
        } catch (e: Exception) {

        }
        // Reached for ACTION_DOWN, for moves that return no value, and after any caught exception.
        return super.onInterceptTouchEvent(ev)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A down event with any edge flag is refused. Returning false means this view gets no
        // further events for that gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            var edgeFlag: Int = event.edgeFlags
            if (edgeFlag != 0) {
                return false
            }
        }

        val pointerCount: Int = event.pointerCount
        val action: Int = event.action
        val curX: Int = event.rawX.toInt()
        val curY: Int = event.rawY.toInt()
        when (action and 0x000000FF) {
            MotionEvent.ACTION_DOWN -> {
                try {
                    AppLog.logVerbose(TAG, "onTouchEvent7")
                    startX = curX
                    startY = curY
                    hasSlid = false
                } catch (e: Exception) {

                }
            }

            MotionEvent.ACTION_MOVE -> try {
                AppLog.logVerbose(TAG, "onTouchEvent0")
                if (pointerCount > 1) {
                    AppLog.logVerbose(TAG, "onTouchEvent1")
                    //多指触控
                    resetTouchState()
                    // A second finger stops the slide state but still consumes the event. No end
                    // or cancel callback is sent here.
                    return true
                }

                val diffX: Int = startX - curX
                val diffY: Int = startY - curY

                // This branch uses a stricter full-ratio test (|diffX| < |diffY|) than
                // onInterceptTouchEvent. It applies when the view receives moves without having
                // intercepted, such as when no child took the down event.
                if (!isIntercepting && abs(diffX) < abs(diffY) && abs(diffY) > touchSlop && curY < startY && diffX != 0) {
                    AppLog.logVerbose(TAG, "onTouchEvent2")
                    isIntercepting = true
                    requestParentDisallowIntercept(true)
                }
                // While a slide is active, every move reports the current distance from the start.
                // The listener sees running totals, not increments.
                if (isIntercepting && slideListener != null) {
                    AppLog.logVerbose(TAG, "onTouchEvent3")
                    hasSlid = true
                    slideListener!!.onSlideMove(diffY)
                }
            } catch (e: Exception) {

            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> try {
                if (isIntercepting && slideListener != null) {
                    AppLog.logVerbose(TAG, "onTouchEvent4")
                    slideListener!!.onSlideEnd()
                }
                AppLog.logVerbose(TAG, "onTouchEvent5")
                resetTouchState()
                // If no move reached the listener through onTouchEvent, a cancel is reported. This
                // can follow an onSlideEnd in the same up event.
                if (!hasSlid) {
                    AppLog.logVerbose(TAG, "onTouchEvent8")
                    if (slideListener != null) {
                        AppLog.logVerbose(TAG, "onTouchEvent6")
                        slideListener!!.onSlideCancel()
                    }
                }
            } catch (e: Exception) {

            }

        }
        // The view always consumes what it receives, so it keeps getting the rest of the gesture.
        return true
    }

    fun setOnSlideEvent(listener: OnSlideListener?) {
        this.slideListener = listener
    }

    interface OnSlideListener {
        fun onSlideCancel()
        fun onSlideEnd()
        fun onSlideMove(diffY: Int)
    }
}
