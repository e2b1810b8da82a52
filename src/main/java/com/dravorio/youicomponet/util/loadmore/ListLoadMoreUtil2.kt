/*
 * Runs the same paged loading as ListLoadMoreUtil but never writes to the adapter. Each loaded
 * list is handed to OnLoadListener2 along with the page number and extra, and the listener has to
 * put it into the adapter. The adapter is read only for its item count, which decides when
 * scrolling to the end asks for the next page. isNoMoreData exposes whether a short appended page
 * has ended paging.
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
abstract class ListLoadMoreUtil2(
    var lifecycleOwner: LifecycleOwner,
    var swipeRefreshLayout: SwipeRefreshLayout?,
    var recyclerView: RecyclerView,
    var adapter: LoadMoreAdapter<Any>
) {
    var page = 1
    private var noMoreData = false
    private var loading = false
    val pageSize = 20

    var mOnLoadListener: OnLoadListener2? = null

    /**
     * Refresh resets page to 1 and clears noMoreData; a next-page call raises page first, so
     * listeners receive the page number the request was made for.
     */
    fun loadData(first: Boolean) {
        if (loading) return
        loading = true;
        if (first) {
            swipeRefreshLayout?.isRefreshing = true;
            noMoreData = false
            page = 1
        } else {
            ++page
        }

        if (noMoreData) {
            loading = false
            return
        }
        (getListData() as OnceYOLiveData<HttpYOModel<ListBean<Any>>?>).observe(lifecycleOwner, { result: HttpYOModel<ListBean<Any>>? ->
            loading = false
            if (swipeRefreshLayout?.isRefreshing == true) {
                swipeRefreshLayout?.isRefreshing = false
            }
            val list: java.util.ArrayList<Any>? = result?.data?.list
            if (null != result && null != list) {
                // Page 1 never sets noMoreData even when short; for later pages fewer than 20
                // items ends paging.
                if (!first && list.size < pageSize) {
                    noMoreData = true
                }
                // The list is passed through unchanged, and because the adapter is not updated
                // here, the scroll check only advances once the listener has added these items.
                mOnLoadListener?.onLoadSuccess(page, result.extra, list)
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
                        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                        val itemCount = adapter.itemCount
                        // Needs at least 20 items and the last adapter position visible; for
                        // example, 40 items with position 39 showing loads page 3.
                        if (itemCount >= pageSize && lastItemPosition == adapter.itemCount - 1) {
                            loadData(false)
                        }
                    } else if (recyclerView.layoutManager is GridLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                        val itemCount = adapter.itemCount
                        if (itemCount >= pageSize && lastItemPosition == adapter.itemCount - 1) {
                            loadData(false)
                        }
                    }
                }
            }

        })
        // Call once; each call registers another scroll listener, while the refresh listener
        // simply replaces the earlier one.
        loadData(true);
    }

    /**
     * True after an appended page returned fewer than pageSize items, until the next refresh
     * clears it.
     */
    fun isNoMoreData(): Boolean {
        return noMoreData
    }

    interface OnLoadListener2 {
        fun onLoadSuccess(page: Int, extra: Any?, list: ArrayList<Any>?)
        fun onLoadFailed()
    }
}
