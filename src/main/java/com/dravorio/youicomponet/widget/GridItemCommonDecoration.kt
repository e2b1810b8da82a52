/*
 * Spaces grid items by giving each inner edge half the spacing, so two neighbours together make
 * one full gap, while the grid's outer edges get none. Positions map to rows and columns by
 * division by spanCount, so spanCount must be above zero before layout.
 */
package com.dravorio.youicomponet.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemCommonDecoration: RecyclerView.ItemDecoration() {
    var spanCount = 0
    var horizontalSpacing = 0
    var verticalSpacing = 0

    /**
     * Ceiling division: 7 items in 3 columns give 2 + 1 = 3 rows.
     */
    fun getRowCount(childCount: Int): Int = (childCount / spanCount) + if (childCount % spanCount == 0) 0 else 1

    fun isFirstColumn(position: Int): Boolean = position % spanCount == 0

    fun isFirstRow(position: Int): Boolean = position < spanCount

    fun isLastColumn(position: Int): Boolean = (position + 1) % spanCount == 0

    fun isLastRow(position: Int, childCount: Int): Boolean {
        val rowCount = this.getRowCount(childCount)
        // With 7 items and spanCount 3 the last row covers positions 6 to 8, so only position 6
        // qualifies.
        return this.spanCount * (rowCount - 1) <= position && position < this.spanCount * rowCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.adapter!!.itemCount
        val pos = parent.getChildAdapterPosition(view)

        if (this.isFirstRow(pos)) {
            outRect.top = 0
        } else {
            outRect.top = this.verticalSpacing / 2
        }

        if (this.isFirstColumn(pos)) {
            outRect.left = 0
        } else {
            outRect.left = this.horizontalSpacing / 2
        }
        if (this.isLastRow(pos, childCount)) {
            outRect.bottom = 0
        } else {
            outRect.bottom = this.verticalSpacing / 2
        }

        if (this.isLastColumn(pos)) {
            outRect.right = 0
        } else {
            outRect.right = this.horizontalSpacing / 2
        }
    }
}
