/*
 * Shows feedback records fetched 20 per page, with pull-to-refresh and automatic loading of the
 * next page when scrolling stops at the last item. loadData serves both paths: a refresh resets
 * page to 1 and replaces the adapter items, while a load-more increments page and appends. The
 * isLoadingMore flag stops overlapping load-more requests, and totalCount from the latest response
 * decides whether another page exists. The title bar's right icon opens customer service as either
 * a route or a P2P chat, and onDestroy posts 0 to a LiveData shared through MineViewModel.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.adapter.FeedbackRecordAdapter
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityFeedBackRecordBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.AccountConfig
import app.util.ResponseValidator

@Route(path = "/yohome/main/mineFeedBackRecord")
class FeedbackRecordActivity: BaseYoActivity() {
    private lateinit var binding: ActivityFeedBackRecordBinding

    private val viewModel: MineViewModel by viewModels()
    /**
     * One-based page number; it is moved forward before a load-more request and moved back if that
     * request fails.
     */
    private var page = 1
    /**
     * Total reported by the server, compared with adapter.itemCount to decide whether more pages
     * remain.
     */
    private var totalCount: Int = 0

    private lateinit var adapter: FeedbackRecordAdapter
    /**
     * True while a load-more request is in flight; only load-more calls check it, so a refresh can
     * always start.
     */
    private var isLoadingMore = false

    override fun initFsData() {
        loadData()
        viewModel.feedbackUnread()
    }

    override fun initFsEvent() {
        binding.titleBar.root.setLeftBackImageListener { finish() }
        binding.refreshView.setOnRefreshListener {
            loadData()
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The check runs only when scrolling settles, so a fling yields at most one
                // request. Example: totalCount 45, itemCount 40 and last visible index 39 call
                // loadData(true) for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val lastItemPositionVisible =
                            layoutManager.findLastVisibleItemPosition()
                        if (totalCount > adapter.itemCount) {
                            if (lastItemPositionVisible == adapter.itemCount - 1) {
                                loadData(true)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initFsLayout(): View {
        binding = ActivityFeedBackRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        binding.titleBar.root.setLeftIcon(R.mipmap.fs_black_back_icon)
        binding.titleBar.root.setTitleTextContent(getString(R.string.mine_Feedback_record))
        binding.titleBar.root.setTitleTextColor(getColor(R.color.black))
        binding.titleBar.root.setRightIconWithTint(R.mipmap.icon_feed_back_customer_service) {
           contactService()
        }
        binding.refreshView.setColorSchemeResources(R.color.color_them)
        adapter = FeedbackRecordAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
    }

    private fun setEmptyViewVisible(isShow: Boolean) {
        binding.emptyView.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setLoadingViewVisible(isShow: Boolean) {
        binding.loadingView.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore && isLoadingMore)
            return

        if (isLoadMore) {
            page++
            setLoadingViewVisible(true)
            isLoadingMore = true
        } else {
            page = 1
            binding.refreshView.isRefreshing = true
        }
        // Each call observes a fresh LiveData bound to this activity's lifecycle, so a response is
        // handled with the isLoadMore value captured for that call.
        viewModel.getFeedBackRecord(page, 20).observe(this) { response ->
            if (ResponseValidator.instance.isSuccess(response)) {
                // Updated on every success; missing data counts as 0, which stops further
                // load-more until a refresh reports a larger total.
                totalCount = response?.data?.total ?: 0
                if (!isLoadMore) {
                    // Not load more
                    if (binding.refreshView.isRefreshing)
                        binding.refreshView.isRefreshing = false
                    // On refresh, a null or empty list shows the empty view, and adapter items are
                    // replaced only when the list has entries.
                    response?.data?.list?.let {
                        if (it.isNotEmpty()) {
                            adapter.setItems(it)
                            setEmptyViewVisible(false)
                        } else {
                            setEmptyViewVisible(true)
                        }
                    } ?: kotlin.run {

                        setEmptyViewVisible(true)

                    }
                } else {
                    // Load more
                    isLoadingMore = false
                    setLoadingViewVisible(false)
                    // A null list appends nothing, but the loading state is still cleared above.
                    response?.data?.list?.let { adapter.appendItems(it) }
                }
            } else if (isLoadMore) {
                // Load more failed: the same page is asked again on the next scroll to the end
                page--
                isLoadingMore = false
                setLoadingViewVisible(false)
            } else {
                // A failed refresh only stops the spinner; the shown items are left as they are.
                binding.refreshView.isRefreshing = false
            }
        }
    }

    private fun contactService() {
        MineViewModel.getKefuInfo("").observe(this){ it ->
            if (ResponseValidator.instance.isSuccess(it)){
                val serviceOnlineBean = it?.data
                // A successful response with open service data routes to its url, and nothing
                // happens if the url is null. Otherwise, including null data, a P2P chat with the
                // primary account is opened. A failed response does nothing.
                if (serviceOnlineBean != null && serviceOnlineBean.isOpen){
                    serviceOnlineBean.url?.let {
                        RouteNavigation.navigate(it)
                    }
                }else{
                    YOChatHostActivity.ChatHostLauncher(this, AccountConfig.primaryAccount, sessionType = SessionTypeEnum.P2P)
                        .launch()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MineViewModel.stateLiveData.postValue(0)
    }

}
