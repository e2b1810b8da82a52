/*
 * Wraps one scrollable child inside a ViewPager2 and decides, per gesture, whether the child or
 * the pager gets the drag. Each intercept check finds the nearest ViewPager2 ancestor. If the
 * child can scroll along the pager's axis, interception is blocked on DOWN; on MOVE, past the
 * touch slop, the gesture is either handed back or kept by the child. startX/startY carry the DOWN
 * position to later MOVE events.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class CustomYONestedScrollableHost : FrameLayout {
    /**
     * Set in both constructors. It is the distance in px a scaled move must exceed before any
     * direction decision is made.
     */
    private var touchSlop = 0
    // 强制由子 View 处理滑动
    var forceMode =  false
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context) {
        // 获取系统触摸事件的滑动阈值
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    /**
     * Only the first child counts. With no children every scroll check is false and
     * handleTouchIntercept exits early.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up until a ViewPager2 or a non-View parent is reached, so pagers several levels up are
     * found. Null when there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while ((v != null) && (v !is ViewPager2)) {
                v = v.parent as? View?
            }
            return v as? ViewPager2
        }

    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The sign is inverted because a finger moving right (delta +12) scrolls content toward
        // its start, giving direction -1. A zero delta gives direction 0.
        val direction = -delta.sign.toInt()

        // 0 and 1 match ViewPager2's horizontal and vertical orientations; any other value throws.
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleTouchIntercept(e: MotionEvent) {
        val vp = parentViewPager ?: return

        val orientation = vp.orientation

        // A child that cannot scroll either way along the pager's axis leaves the gesture entirely
        // to the pager.
        if (!(canScrollInDirection(orientation, -1f) || canScrollInDirection(orientation, 1f))) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // 按下时先禁止父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // The pager-axis distance is halved. With slop 8 on a horizontal pager, dx=20 and
                // dy=15 give 10 vs 15, so the drag counts as perpendicular; dx=40 gives 20 vs 15,
                // so it counts along the pager.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) {.5f} else {1f}
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) {1f} else {0.5f}

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the drag is mostly perpendicular to the pager, so interception is
                    // allowed again.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The raw signed delta selects the direction tested. forceMode keeps the
                        // gesture in the child even at its edge.
                        if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy) || forceMode) {
                            // 让ViewPager2不拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // The child is at its edge in this direction, so the pager may take
                            // over and change page.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchIntercept(e)
        // The host only toggles the parent's flag; interception itself is left to FrameLayout's
        // default.
        return super.onInterceptTouchEvent(e)
    }
}
