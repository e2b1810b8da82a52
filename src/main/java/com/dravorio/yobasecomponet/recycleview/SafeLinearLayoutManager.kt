/*
 * Extends LinearLayoutManager with the same exception-catching layout and scroll behavior as
 * SafeGridLayoutManager, and can also report a viewport larger than the real one. When
 * extraScreens is positive, the size along the orientation is multiplied. Code that measures space
 * through getHeight or getWidth then sees the larger size. Layout completion is also guarded, and
 * errors are discarded without printing.
 */
package com.dravorio.yobasecomponet.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SafeLinearLayoutManager : LinearLayoutManager {

    /**
     * Used only when comparing the scrolled amount with the requested dy.
     */
    var scaleFactor = 1.0

    /** Number of extra screens added to the reported size along the orientation.
     *  0 = disabled (default). */
    var extraScreens = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun supportsPredictiveItemAnimations(): Boolean = false

    /**
     * With extraScreens 2 in vertical orientation and a real height of 800, this returns 2400,
     * three screens, while the width stays real.
     */
    override fun getHeight(): Int {
        return when {
            extraScreens <= 0 -> super.getHeight()
            orientation == androidx.recyclerview.widget.RecyclerView.VERTICAL ->
                (extraScreens + 1) * super.getHeight()
            else -> super.getHeight()
        }
    }

    /**
     * Horizontal counterpart of getHeight; with extraScreens 1 and a real width of 500, this
     * returns 1000.
     */
    override fun getWidth(): Int {
        return when {
            extraScreens <= 0 -> super.getWidth()
            orientation == androidx.recyclerview.widget.RecyclerView.HORIZONTAL ->
                (extraScreens + 1) * super.getWidth()
            else -> super.getWidth()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (_: Exception) {
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        try {
            // Completion callbacks are guarded the same way as layout.
            super.onLayoutCompleted(state)
        } catch (_: Exception) {
        }
    }

    override fun scrollVerticallyBy(
        dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State,
    ): Int {
        return try {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            // Same rule as the grid version: a result equal to dy * scaleFactor, truncated, is
            // reported as dy; any other result is reported as it is.
            if (scrolled != (dy * scaleFactor).toInt()) scrolled else dy
        } catch (_: Exception) {
            // A failed scroll reports zero pixels consumed.
            0
        }
    }
}
