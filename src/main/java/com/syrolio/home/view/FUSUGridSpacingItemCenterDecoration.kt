/*
 * Spaces grid items in a RecyclerView by column. On each call it asks the listener for the header
 * count and position, gives the header no offsets, and shifts later positions before computing the
 * column.
 */
package com.syrolio.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listener.HeadCountListener

class FUSUGridSpacingItemCenterDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    val includeHEdge: Boolean,
    val includeVEdge: Boolean,
    private val headCountListener : HeadCountListener
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        val headCount = headCountListener.headCount()
        val headPosition = headCountListener.headPosition()
        // Items after the header slot are shifted by the header count; the header itself gets no offsets
        if (headCount > 0) {
            if (position > headPosition) {
                position += headCount
            } else if (position == headPosition) {
                return
            }
        }
        // With spacing 30 and spanCount 3 and includeHEdge set, columns 0, 1 and 2 get left/right
        // values of 30/10, 20/20 and 10/30. Each pair of neighbours then adds up to 30, and the
        // outer edges also get 30.
        val column = position % spanCount

        if (includeHEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        // Half the spacing above and below each item adds up to the full spacing between rows.
        // With an odd spacing, integer division loses one pixel.
        if (includeVEdge) {
            outRect.top = spacing / 2
        } else {
            outRect.top = 0
        }
        if (includeVEdge) {
            outRect.bottom = spacing / 2
        } else {
            outRect.bottom = 0
        }
    }

}
