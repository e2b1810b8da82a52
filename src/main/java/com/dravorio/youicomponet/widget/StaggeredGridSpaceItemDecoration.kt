/*
 * Adds spacing around staggered-grid items: every item gets bottom spacing, adapter positions 0
 * and 1 also get top spacing, and the horizontal insets depend on whether the item's span index
 * falls in the first column.
 */
package com.dravorio.youicomponet.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridSpaceItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Used as a divisor, so it must be set to a positive value before the list is laid out.
     */
    var spanCount = 0

    //每个模块grid之间的间距，我们需要进行动态计算，这里值用来计算的一个参考值
    var spacing = 0
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutParams =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val position = parent.getChildAdapterPosition(view)
        //底部设置指定的间距
        outRect.bottom = spacing
        //这里我们处理时当position等于0或者1的时候，这种情况是当列表刚出来的时候，第一排设置一定的top值
        if (position == 0 || position == 1) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
        // With spanCount 2 and spacing 20, the first column gets left 20 and right 10, and the
        // other column gets left 10 and right 20, so both edges get 20 and the gap between columns
        // is 10+10.
        if (spanIndex % spanCount == 0) {
            outRect.left = spacing
            outRect.right = spacing / spanCount
        } else {
            outRect.left = spacing / spanCount
            outRect.right = spacing
        }
    }
}
