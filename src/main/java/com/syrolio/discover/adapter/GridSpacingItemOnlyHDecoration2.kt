/*
 * Sets item offsets for a grid that has spanCount columns. Each column gets a share of the
 * horizontal spacing, so every item gets the same total gap. Every row except the last gets a
 * bottom gap. The caller must set spanCount, spacing and itemCount before layout, because the
 * offsets are read from these fields.
 */
package com.syrolio.discover.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 适用grid的间距分隔线,水平间距按列分配,非最后一行加底部间距
 */
class GridSpacingItemOnlyHDecoration2 : RecyclerView.ItemDecoration() {
    var spanCount = 0 //每行item个数
    var spacing = 0 //item 间距
    var reversed = false
    var itemCount = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val column = pos % spanCount
        // Rounds the row count up, for example itemCount 7 and spanCount 3 give 2 full rows plus 1
        // partial row, so rowCount is 3.
        var rowCount = itemCount / spanCount
        if (itemCount % spanCount > 0) {
            ++rowCount
        }

        //ONLY ADJUST H
        if (reversed) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
            // gets left 10 and right 10, column 2 gets left 20 and right 0, so each item's
            // horizontal offsets total 20.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }

        // With 7 items in 3 columns, positions 0 to 5 get the bottom spacing and position 6, in
        // the last row, gets none.
        if (pos < spanCount * (rowCount - 1)) { // last row not set bottom gap
            outRect.bottom = spacing
        }
    }
}
