/*
 * Supplies the blacklist paging source for ListLoadMoreUtil by handing each page request back to
 * BlackListActivity.getBlackList.
 */
package com.dravorio.mine.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravorio.mine.http.bean.BlackPersonBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class BlackListLoadMoreUtil(private val activity: BlackListActivity,layout: SwipeRefreshLayout,view: RecyclerView, adapter: LoadMoreAdapter<*>
) : ListLoadMoreUtil(activity,layout,view,adapter as LoadMoreAdapter<Any>){
    override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<BlackPersonBean>>> {
        // Reads page and pageSize from activity.loadMoreUtil, which is this instance once
        // initFsView assigns it, so each request follows the util's own paging state.
        return activity.getBlackList(activity.loadMoreUtil.page,activity.loadMoreUtil.pageSize)
    }

}
