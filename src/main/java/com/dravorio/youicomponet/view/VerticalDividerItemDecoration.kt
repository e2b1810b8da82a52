/*
 * Draws the divider drawable, at its own height, between the items of a vertical list; above the
 * first item when showFirstDivider is set and below the last when showLastDivider is set.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration(
    context: Context,
    private val divider: Drawable?,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Read afresh on each use; a negative intrinsic height becomes 0, and a null divider reserves
     * no space at all.
     */
    private val height get() = divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offset and, in onDraw, no divider.
        if (position < 0) return
        // These conditions must match those in onDraw, since the space reserved here is where the
        // divider is painted.
        if (position == 0 && showFirstDivider) outRect.top = height
        // With 5 items, positions 0 to 3 get a gap below; position 4 gets one only when
        // showLastDivider is set.
        if (position < state.itemCount - 1 || showLastDivider) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no divider nothing is drawn, and the offsets above are 0 as well.
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0) continue
            if (position == 0 && showFirstDivider) {
                // The one drawable is re-bounded before each draw; it spans the parent minus its
                // side padding, in the gap above the first item.
                drawable.setBounds(parent.paddingLeft, child.top - height, parent.width - parent.paddingRight, child.top)
                drawable.draw(canvas)
            }
            if (position < state.itemCount - 1 || showLastDivider) {
                // The same width, in the gap just below the child reserved by getItemOffsets.
                drawable.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + height)
                drawable.draw(canvas)
            }
        }
    }
}
