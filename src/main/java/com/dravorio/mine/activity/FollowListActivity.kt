/*
 * Shows a paged, swipe-refreshable list of followed users. FollowListLoader asks fetchFollowList
 * for each page, and fetchFollowList returns a OnceYOLiveData that is filled when the request
 * succeeds. Tapping a row's child view flips that user's follow state on the server first, then
 * updates the shared bean. A TextPair posted on EventBus renames the matching row in place.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.UserApiService
import app.data.TextPair
import app.util.ResponseValidator
import com.dravorio.mine.adapter.FollowListAdapter
import com.dravorio.mine.http.bean.FollowBean
import com.dravorio.mine.http.bean.FollowedBean
import com.dravorio.mine.viewmodel.FollowListViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityFollowListBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.LogUtil

class FollowListActivity : BaseYoActivity() {
    val viewModel: FollowListViewModel by viewModels()
    private lateinit var binding: ActivityFollowListBinding
    private lateinit var adapter: FollowListAdapter
    /**
     * fetchFollowList reads loadMoreUtil.page, so this must be assigned in initFsView before any
     * request callback runs.
     */
    private lateinit var loadMoreUtil: ListLoadMoreUtil

    override fun initFsLayout(): View {
        binding = ActivityFollowListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        mYOTitleLayout?.apply {
            setTitleTextContent(getString(R.string.follow_list_title))
            setLeftIcon(R.mipmap.fs_black_back_icon)
            setTitleTextColor(getColor(R.color.black))
        }

        binding.rvFollowList.addItemDecoration(
            GridSpacingItemDecoration(1, resources.getDimensionPixelSize(R.dimen.ydp_10), false)
        )

        // The adapter is created before the loader because FollowListLoader is handed this same
        // instance, and initFsEvent later attaches listeners to it.
        adapter = FollowListAdapter()
        binding.rvFollowList.adapter = adapter

        loadMoreUtil = FollowListLoader(binding.refreshView, binding.rvFollowList, adapter)
        loadMoreUtil.setup()
    }

    override fun initFsEvent() {
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // The position indexes adapter.items directly, and the cast assumes every item in
                // the list is a FollowBean.
                val item = this@FollowListActivity.adapter.items[position] as FollowBean
                // Passes the bean itself, not a copy, so toggleFollow can change the object the
                // row is bound to.
                toggleFollow(item.followed, position)
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = this@FollowListActivity.adapter.items[position] as FollowBean
                LogUtil.onUserClick(item.followed.userId)
            }
        })
    }

    fun fetchFollowList(page: Int, pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<FollowBean>>> {
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<FollowBean>>>()

        // The returned liveData gets a value only from the onSuccess path.
        YOHttpManager.request(UserApiService::class.java, api = {
            it.getFollowList(page.toString(), pageSize.toString())
        }, onSuccess = {
            // Only the first page decides whether the empty view is shown
            if (loadMoreUtil.page == 1) {
                // Example: if page 1 returns an empty list, the empty view is shown. If page 3
                // returns an empty list, the visibility is left as it was.
                val list = it?.data?.list
                if (list.isNullOrEmpty()) {
                    binding.emptyView.root.visibility = View.VISIBLE
                } else {
                    binding.emptyView.root.visibility = View.GONE
                }
            }
            liveData.postValue(it)
        })

        return liveData
    }

    /**
     * Declared inner so getListData can call the activity's fetchFollowList; page and pageSize are
     * inherited state of ListLoadMoreUtil.
     */
    inner class FollowListLoader(
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        adapter: FollowListAdapter
    ) : ListLoadMoreUtil(this@FollowListActivity, swipeRefreshLayout, recyclerView, adapter as LoadMoreAdapter<Any>) {
        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<FollowBean>>> {
            return fetchFollowList(page, pageSize)
        }
    }

    private fun toggleFollow(item: FollowedBean, position: Int) {
        // Sends the state from before the toggle; the local flag changes only after the server
        // reports success.
        val liveData = UserDetailYOViewModel.setUserFollow(item.userId, item.isFollowed)
        liveData.observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                // The item is the same object held in adapter.items, so flipping it here changes
                // what the list renders. The whole list is then redrawn because no position is
                // used.
                item.isFollowed = !item.isFollowed
                adapter.notifyDataSetChanged()
                val tip = if (item.isFollowed) {
                    getString(R.string.user_follow_success)
                } else {
                    getString(R.string.user_follow_cancel)
                }
                ToastHelper.showDelayed(tip)
            }
        }
    }

    /**
     * Returning true opts this screen into the base class's EventBus handling, which userAlias
     * relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(obj: Any?) {
        obj ?: return
        if (obj is TextPair) {
            // first is treated as the user id and second as the new name. A null name becomes an
            // empty string, while a null id ends handling.
            val userId = obj.first ?: return
            val updated = obj.second ?: ""
            adapter.notifyItemChanged(updateFollowedAlias(userId, updated))
        }
    }

    // Renames the first matching followed user and returns its position, or -1 if none matches
    fun updateFollowedAlias(userId: String, updated: String) : Int {
        // pos advances in step with forEach. The return inside the inline lambda exits
        // updateFollowedAlias itself. Example: ids [a, b, c] with userId b returns 1.
        var pos = 0
        adapter.items.forEach {
            val item = it as FollowBean
            if (item.followed.userId == userId) {
                item.followed.name = updated
                return pos
            }
            pos++
        }

        return -1
    }
}
