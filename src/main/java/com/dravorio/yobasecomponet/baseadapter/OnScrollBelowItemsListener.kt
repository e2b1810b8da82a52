/*
 * Calls onReachBottom while the list is scrolled down and its last item is within view. It reads
 * the item count, the attached child count and the first visible position from the layout manager,
 * and supports linear and staggered grid managers.
 */
package com.dravorio.yobasecomponet.baseadapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * FS流里滑动到底部
 */
abstract class OnScrollBelowItemsListener : RecyclerView.OnScrollListener() {

    abstract fun onReachBottom(recyclerView: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            recyclerView.layoutManager?.let {
                val totalItemCount = it.itemCount
                val visibleItemCount = it.childCount
                val firstVisibleItem = when (it) {
                    is LinearLayoutManager -> {
                        it.findFirstVisibleItemPosition()
                    }
                    is StaggeredGridLayoutManager -> {
                        val pos = it.findFirstVisibleItemPositions(null)
                        if (null != pos && pos.size > 0) {
                            pos[0]
                        } else {
                            0
                        }
                    }
                    else -> {
                        // Other layout managers use 0, so the check passes only when every item is
                        // attached.
                        0
                    }
                }
                // With 20 items, first visible item 12 and 8 attached children, 12 + 8 >= 20 holds
                // and the callback fires, and it fires again on each later downward scroll event
                // while this stays true.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Reach the bottom
                    onReachBottom(recyclerView)
                }
            }
        }
    }

}
