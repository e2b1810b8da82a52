/*
 * Turns AppBarLayout offset callbacks into three states (expanded, idle and collapsed) and calls
 * onStateChanged only when the state changes. Each callback compares the offset with the last one
 * to learn the direction, then tests it against a threshold that is a share of the total scroll
 * range.
 */
package com.dravorio.youicomponet.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    var currentState: Int = STATE_EXPANDED
        private set
    private var previousOffset = 0
    private var isScrollingDown = false
    companion object {
        const val STATE_IDLE = 0           // 当前的状态：中间状态
        const val STATE_COLLAPSED = 1      // 当前的状态：已经完全被关闭，内容区域不再拉动的状态
        const val STATE_EXPANDED = 2       // 当前的状态：完全打开 / 展开状态
    }
    /**
     * 可选：折叠阈值比例 0～1，从「展开」到「折叠」需要向上拉动的占总滚动范围的比例。
     * 例如 0.5 表示拉动超过一半范围才写 STATE_COLLAPSED；1 为拉满才写 STATE_COLLAPSED。
     */
    protected open fun getCollapseThresholdRatio(): Float = 0.665f

    /**
     * 核心回调：
     * @param appBarLayout 当前滑动的布局
     * @param state 当前状态，用于区分是展开还是折叠
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: Int)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (previousOffset != verticalOffset) {
            // The offset runs from 0 when expanded down to minus the scroll range, so a falling
            // offset means collapsing; an unchanged offset keeps the last direction.
            isScrollingDown = verticalOffset < previousOffset
            previousOffset = verticalOffset
        }

        // For example, a range of 300 with the default 0.665 gives 199.5, which is truncated to
        // 199.
        val collapseThreshold = (appBarLayout.totalScrollRange * getCollapseThresholdRatio()).toInt()

        when {
            isScrollingDown -> when {
                abs(verticalOffset) >= collapseThreshold -> {
                    // 折叠状态
                    if (currentState != STATE_COLLAPSED) {
                        // The callback runs before currentState is updated, so inside it
                        // currentState still holds the previous state.
                        onStateChanged(appBarLayout, STATE_COLLAPSED)
                    }
                    currentState = STATE_COLLAPSED
                }
                else -> {
                    // 中间状态
                    if (currentState != STATE_IDLE) {
                        onStateChanged(appBarLayout, STATE_IDLE)
                    }
                    currentState = STATE_IDLE
                }
            }

            else -> when {
                // At magnitude 150 against a threshold of 199, a collapsing bar reports idle but
                // an expanding one reports expanded.
                abs(verticalOffset) <= collapseThreshold -> {
                    // 完全打开状态
                    if (currentState != STATE_EXPANDED) onStateChanged(appBarLayout,STATE_EXPANDED)
                    currentState = STATE_EXPANDED
                }
                else -> {
                    // 中间状态
                    if (currentState != STATE_IDLE) {
                        onStateChanged(appBarLayout, STATE_IDLE)
                    }
                    currentState = STATE_IDLE
                }
            }
        }
    }
}
