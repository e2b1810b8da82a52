/*
 * Splits one horizontal gap among the columns of a grid so every item gets the same
 * left-plus-right inset.
 */
package com.syrolio.user.view

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class GridSpacingItemOnlyHDecoration : RecyclerView.ItemDecoration() {
    var spanCount = 0
    var spacing = 0 //间距
    var isRtl = false // 是否为RTL（从右到左）布局

    // 用于根据RecyclerView是否支持RTL及列数来计算每个item的偏移量
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // 获取当前item在Adapter中的位置
        // spanCount must be above zero before layout, or this modulo throws.
        val column = position % spanCount // 当前列数
        // 根据是否为RTL和列数来计算水平方向的偏移量
        if (isRtl) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
            // 10, 0, so outer edges touch the parent and each inner gap sums to 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }
}
