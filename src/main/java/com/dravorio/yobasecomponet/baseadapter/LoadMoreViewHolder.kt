/*
 * Shows one of three footer views for a list's load-more row: loading, failed or ended. Subclasses
 * supply the three views, and setLoadState maps an integer state to their visibilities so that
 * exactly one is shown for each known state.
 */
package com.dravorio.yobasecomponet.baseadapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)

    abstract val loadingView: View
    abstract val failView: View
    abstract val endView: View

    fun setLoadState(state: Int) {
        // Any state other than 2, 3 or 4 matches no branch and leaves all three visibilities as
        // they were.
        when (state) {
            // 加载中
            2 -> {
                setLoadingVisibility(View.VISIBLE)
                setEndVisibility(View.GONE)
                setFailVisibility(View.GONE)
            }
            // 加载结束
            4 -> {
                setLoadingVisibility(View.GONE)
                setEndVisibility(View.VISIBLE)
                setFailVisibility(View.GONE)
            }
            // 加载失败
            3 -> {
                setLoadingVisibility(View.GONE)
                setEndVisibility(View.GONE)
                setFailVisibility(View.VISIBLE)
            }
        }
    }

    fun setLoadingVisibility(visible: Int) {
        loadingView.visibility = visible
    }

    fun setEndVisibility(visible: Int) {
        endView.visibility = visible
    }

    fun setFailVisibility(visible: Int) {
        failView.visibility = visible
    }

}
