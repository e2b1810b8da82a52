/*
 * Turns ViewPager scroll callbacks into per-index selected, deselected, enter and leave events for
 * a navigator listener. The pager's onPageScrolled and onPageSelected are forwarded here, while
 * scrollState and touching are set from outside. Together with currentPosition, lastPosition and
 * the stored offsets, these decide which callbacks fire. selectedStates remembers the last
 * selection event sent per index, so an index already in that state is not reported again. Setting
 * totalCount clears both maps, so it belongs before scrolling starts and after the page count
 * changes.
 */
package app.navigator

import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.viewpager.widget.ViewPager

class ScrollHelper {
    var totalCount = 0
        set(value) {
            field = value
            selectedStates.clear()
            offsets.clear()
        }
    var currentPosition: Int = 0
    private var lastPosition: Int = 0
    private var lastOffset = 0f
    var scrollState: Int = 0
    var touching: Boolean = false
    var navigatorScrollListener: NavigatorScrollListener? = null
    private val selectedStates = SparseBooleanArray()
    /**
     * Holds the last enter fraction per index; a leave stores 1 - leavePercent, so 1f means fully
     * entered and unset entries read as 0f.
     */
    private val offsets = SparseArray<Float>()

    private fun notifySelected(index: Int) {
        navigatorScrollListener?.onSelected(index, totalCount)
        selectedStates.put(index, true)
    }

    private fun notifyDeselected(index: Int) {
        navigatorScrollListener?.onDeselected(index, totalCount)
        selectedStates.put(index, false)
    }

    /**
     * Fires when touching, when index was the previous page, while dragging, when index neighbours
     * the current page and is not yet fully entered, or when forced.
     */
    private fun notifyEnter(index: Int, enterPercent: Float, leftToRight: Boolean, forceNotify: Boolean) {
        // 相邻位置只在尚未完全进入时才回调
        if (touching
                || index == lastPosition
                || (scrollState == ViewPager.SCROLL_STATE_DRAGGING)
                || ((index == currentPosition - 1
                        || index == currentPosition + 1)
                        && offsets.get(index, 0f) != 1f)
                || forceNotify) {
            navigatorScrollListener?.onEnter(index, totalCount, enterPercent, leftToRight)
            offsets.put(index, enterPercent)
        }
    }

    private fun notifyLeave(index: Int, leavePercent: Float, leftToRight: Boolean, forceNotify: Boolean) {
        if ((touching
                        || (index == currentPosition)
                        || (scrollState == ViewPager.SCROLL_STATE_DRAGGING)) || forceNotify) {
            navigatorScrollListener?.onLeave(index, totalCount, leavePercent, leftToRight)
            offsets.put(index, 1f - leavePercent)
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Position plus fraction, e.g. position 2 with offset 0.25 gives 2.25; lastOffset holds
        // the previous such value, so leftToRight is true when it did not decrease.
        val currentScrolledPosition = position + positionOffset
        val leftToRight = lastOffset <= currentScrolledPosition
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // 手指滚动后松开viewpager到静止时
            for (nextIndex in 0 until totalCount) {
                // Once idle, every page except the current one is forced fully entered and
                // reported through notifySelected, while the current page is forced fully left and
                // reported through notifyDeselected.
                if (nextIndex != currentPosition) {
                    if (!selectedStates.get(nextIndex)) {
                        notifySelected(nextIndex)
                    }
                    if (offsets.get(nextIndex, 0f) != 1f) {
                        notifyEnter(nextIndex, 1f, false, true)
                    }
                }
            }
            notifyLeave(currentPosition, 1f, false, true)
            notifyDeselected(currentPosition)
        } else {
            // 手指拖动viewpager滚动时
            if (currentScrolledPosition == lastOffset) {
                // An unchanged scroll position produces no events.
                return
            }
            var nextPosition: Int
            val offsetCorrection: Int
            // An exact page boundary while moving right pairs position with the page before it;
            // otherwise position is paired with the page after it.
            if (positionOffset == 0f && leftToRight) {
                // position处在一个完整位置
                offsetCorrection = 0
                nextPosition = position - 1
            } else {
                // 目标位置在下一个完整位置上，因此我们需要靠position+offset计算出来
                offsetCorrection = 1
                nextPosition = position + 1
            }
            for (enterIndex in 0 until totalCount) {
                // Pages outside the pair that are not already at 1f are forced fully entered,
                // clearing stale partial states.
                if (enterIndex != position && enterIndex != nextPosition && !(offsets.get(enterIndex, 0f) == 1f)) {
                    notifyEnter(enterIndex, 1f, leftToRight, true)
                }
            }
            if (offsetCorrection != 0) {
                // Example: position 2, offset 0.25, moving right: page 2 enters at 0.25 and page 3
                // leaves at 0.25, so its stored offset becomes 0.75.
                if (leftToRight) {
                    // 当前位置的补完回调
                    notifyEnter(position, positionOffset, true, false)
                    notifyLeave(nextPosition, positionOffset, true, false)
                } else {
                    // position位置进行补完回调
                    val leftToRightEnterOffset = 1f - positionOffset
                    notifyEnter(nextPosition, leftToRightEnterOffset, false, false)
                    notifyLeave(position, leftToRightEnterOffset, false, false)
                }
            } else {
                // Here positionOffset is 0, so the value is 1: position - 1 enters fully and
                // position leaves fully.
                val leftToRightEnterOffset = 1f - positionOffset
                notifyEnter(nextPosition, leftToRightEnterOffset, true, false)
                notifyLeave(position, leftToRightEnterOffset, true, false)
            }
        }
        lastOffset = currentScrolledPosition
    }

    fun onPageSelected(position: Int) {
        // lastPosition is updated before currentPosition so that notifyEnter still treats the page
        // just left as eligible.
        lastPosition = currentPosition
        currentPosition = position
        // The newly chosen page is reported through notifyDeselected, and every other page not yet
        // marked goes through notifySelected.
        notifyDeselected(position)
        for (index in 0 until totalCount) {
            if (index != currentPosition && !selectedStates.get(index)) {
                notifySelected(index)
            }
        }
    }

    interface NavigatorScrollListener {
        fun onSelected(index: Int, totalCount: Int)
        fun onDeselected(index: Int, totalCount: Int)
        fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)  // 进入
        fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) // 离开
    }
}
