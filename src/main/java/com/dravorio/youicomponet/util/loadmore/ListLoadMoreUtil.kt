/*
 * Drives paged loading for a RecyclerView. Pull-to-refresh or setup loads page 1, and the list
 * coming to rest on its last item loads the next page. Each request comes from the subclass's
 * getListData, whose LiveData result is observed once per call. Page 1 replaces the adapter's
 * items and later pages are appended. The loading flag keeps requests from overlapping, noMoreData
 * stops paging once an appended page comes back short, and results go to an optional
 * OnLoadListener with the page number and the response's extra value.
 */
package com.dravorio.youicomponet.util.loadmore

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.R

/**
 * 用于列表加载
 */
abstract class ListLoadMoreUtil(
    var lifecycleOwner: LifecycleOwner,
    var swipeRefreshLayout: SwipeRefreshLayout?,
    var recyclerView: RecyclerView,
    var adapter: LoadMoreAdapter<Any>
) {
    /**
     * 1-based page counter; reset to 1 on refresh and raised before each next-page request is
     * sent.
     */
    var page = 1
    private var noMoreData = false
    private var loading = false
    val pageSize = 20

    var mOnLoadListener: OnLoadListener? = null

    fun loadData(first: Boolean) {
        // Drops the call while a request is in flight; the flag is cleared in the observer, or
        // below when no more pages remain.
        if (loading) return
        loading = true;
        if (first) {
            swipeRefreshLayout?.isRefreshing = true;
            noMoreData = false
            page = 1
        } else {
            ++page
        }

        // Checked after the page bump, so a refresh always proceeds because it just cleared the
        // flag.
        if (noMoreData) {
            loading = false
            return
        }
        // Each call observes a fresh LiveData from getListData, and the lambda runs when that
        // delivers a result.
        (getListData() as OnceYOLiveData<HttpYOModel<ListBean<Any>>?>).observe(lifecycleOwner, { result: HttpYOModel<ListBean<Any>>? ->
            loading = false
            if (swipeRefreshLayout?.isRefreshing == true) {
                swipeRefreshLayout?.isRefreshing = false
            }
            val list: java.util.ArrayList<Any>? = result?.data?.list
            if (null != result && null != list) {
                if (first) {
                    adapter.setItems(list)
                } else {
                    adapter.appendItems(list)
                    // Only appended pages can end paging: a page of 20 keeps it open, while a page
                    // of 7 sets noMoreData. A short first page leaves the flag unset, and the
                    // scroll check below then never fires because fewer than pageSize items are
                    // shown.
                    if (list.size < pageSize) {
                        noMoreData = true
                    }
                }
                mOnLoadListener?.onLoadSuccess(page, result.extra)
            } else {
                if (!first) {
                    --page
                }
                mOnLoadListener?.onLoadFailed()
            }
        })
    }


    abstract fun getListData(): OnceYOLiveData<*>

    fun setup() {
        swipeRefreshLayout?.setColorSchemeResources(R.color.color_them);
        swipeRefreshLayout?.setOnRefreshListener { loadData(true) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        //获取最后一个可见的itemPosition
                        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                        val itemCount = adapter.itemCount

                        // 判断是否滚动到底部
                        if (itemCount >= pageSize && lastItemPosition == adapter.itemCount - 1) {
                            loadData(false)
                        }
                    } else if (recyclerView.layoutManager is GridLayoutManager) {
                        val staggeredGridLayoutManager =
                            recyclerView.layoutManager as GridLayoutManager
                        val lastItemPosition =
                            staggeredGridLayoutManager.findLastVisibleItemPosition()
                        val itemCount = adapter.itemCount

                        // 判断是否滚动到底部
                        if (itemCount >= pageSize && lastItemPosition == adapter.itemCount - 1) {//如果是最后的一个itemPosition
                            loadData(false)
                        }
                    }
                }
            }

        })
        // Wires the listeners first, then loads page 1; call once, since each call adds another
        // scroll listener.
        loadData(true);
    }

    interface OnLoadListener {
        fun onLoadSuccess(page: Int, extra: Any?)
        fun onLoadFailed()
    }
}
