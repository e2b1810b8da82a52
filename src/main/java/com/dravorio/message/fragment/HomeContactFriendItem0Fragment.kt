/*
 * Shows a paged list of friend entries in a RecyclerView and loads further pages as the user
 * scrolls to the end. fetchPage is the single loading path: first-page loads come from the initial
 * data setup, pull-to-refresh, onResume and a TextPair event on the event bus, while the scroll
 * listener asks for later pages. The view model holds the shared state: refreshing blocks
 * overlapping requests, currentPage is the next page to request, and hasMore is set true once a
 * short page marks the end. Tapping an avatar opens a profile, and tapping the content opens a
 * one-to-one chat.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.TextPair
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.adapter.MsgSessionInteractionYOAdapter
import com.dravorio.message.viewmodel.HomeContactFriendViewModel
import com.dravorio.mine.http.bean.FriendsBean
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.databinding.FragmentContactFriendTab0LayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.LogUtil
import listener.ContactActionListener

@StabilityInferred(parameters = 0)
class HomeContactFriendItem0Fragment : YOBaseFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after the view is
     * created.
     */
    lateinit var binding: FragmentContactFriendTab0LayoutBinding

    private val viewModel by viewModels<HomeContactFriendViewModel>()

    /**
     * Lazy because requireContext needs the fragment to be attached, which is not yet true when
     * the field is initialised.
     */
    val layoutManager by lazy {
        SafeLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Null until setupAdapter runs, so the safe calls in fetchPage skip list updates if a response
     * arrives before that.
     */
    var adapter: MsgSessionInteractionYOAdapter? = null

    override fun initFsEvent() {
        super.initFsEvent()
        this.setupListeners()
    }

    override fun initYOData() {
        super.initYOData()
        this.fetchPage(isFirstPage = true)
    }

    override fun initYOView() {
        super.initYOView()
        this.setupAdapter()
    }

    private fun setupListeners() {
        binding.homeContactFriendTabInteractionRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Marks the view model as loading for the whole time the list is dragging or
                // settling.
                viewModel.loading = newState != RecyclerView.SCROLL_STATE_IDLE
                // Load the next page once scrolling stops on the last item
                if (!viewModel.hasMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalItem = adapter?.itemCount ?: 0
                    // pageCount holds the last visible position, so with 20 items the check passes
                    // only when position 19 is visible (19 + 1 == 20).
                    if (totalItem > 0 && viewModel.pageCount + 1 == totalItem) {
                        loadNextPage()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stores the last visible adapter position, not a count of pages; the idle check
                // above compares it with the item count.
                viewModel.pageCount = layoutManager.findLastVisibleItemPosition()
                AppLog.logVerboseNoTag(viewModel.pageCount.toString())
            }
        })

        binding.chatSessionInteractionRefreshLayout.apply {
            setColorSchemeResources(com.dravorio.yootala.R.color.color_them)
            // A pull-to-refresh always restarts from page 1 rather than reloading the current
            // page.
            setOnRefreshListener { fetchPage(isFirstPage = true) }
        }
    }

    private fun setupAdapter() {
        adapter = MsgSessionInteractionYOAdapter().apply {
            setListener(object : ContactActionListener<FriendsBean.ListEntity> {
                override fun onItemClick(item: FriendsBean.ListEntity, position: Int, viewId: Int) {
                    val data = item
                    // The clicked child view's id picks the action. Any other id does nothing, and
                    // so do entries without an id.
                    if (viewId == com.dravorio.yootala.R.id.fs_msg_session_interaction_avatar_img) {
                        if (!TextUtils.isEmpty(data.id)) {
                            LogUtil.openProfile(data.id!!)
                        }
                    } else if (viewId == com.dravorio.yootala.R.id.fs_msg_session_interaction_content_layout) {
                        if (!TextUtils.isEmpty(data.id)) {
                            YOChatHostActivity.ChatHostLauncher(
                                requireContext(),
                                data.id!!,
                                sessionType = SessionTypeEnum.P2P
                            ).launch()
                        }
                    }
                }
            })
        }
        binding.homeContactFriendTabInteractionRv.layoutManager = layoutManager
        binding.homeContactFriendTabInteractionRv.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactFriendTab0LayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1 unless a request is still running.
        if (!viewModel.refreshing) {
            fetchPage(isFirstPage = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(textPair: TextPair) {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        this.fetchPage(isFirstPage = true)
    }

    private fun loadNextPage() {
        fetchPage(isFirstPage = false)
    }

    private fun fetchPage(isFirstPage: Boolean) {
        // Prevents overlapping requests; any call made while one is in flight is dropped, not
        // queued.
        if (viewModel.refreshing) return
        if (isFirstPage) {
            // A first-page load resets paging and clears the end-of-list state before the request
            // is built from currentPage.
            resetPage()
            viewModel.hasMore = false
            adapter?.setNoMore(false)
        }
        viewModel.refreshing = true

        viewModel.findIntimacyUser(viewModel.currentPage, viewModel.defaultPageSize)
            .observe(this@HomeContactFriendItem0Fragment, Observer<HttpYOModel<FriendsBean>> { model ->
                viewModel.refreshing = false
                binding.chatSessionInteractionRefreshLayout.isRefreshing = false
                // refreshing and the spinner are cleared before this check, so a failed response
                // still ends the spinner and allows the next fetch.
                if (ResponseValidator.instance.isSuccess(model).not()) return@Observer

                val data = model?.data as FriendsBean?
                val incoming = data?.list
                val incomingSize = incoming?.size ?: 0

                // A page shorter than defaultPageSize marks the end of the list. For example, with
                // a page size of 20, 12 items set hasMore to true and leave currentPage unchanged,
                // while 20 items advance it.
                if (incomingSize < viewModel.defaultPageSize) {
                    viewModel.hasMore = true
                    adapter?.setNoMore(true)
                    if (isFirstPage) {
                        if (incomingSize == 0) {
                            adapter?.replaceItems(emptyList())
                            setEmptyVisible(true)
                        } else {
                            adapter?.replaceItems(incoming!!)
                        }
                    } else {
                        if (incomingSize > 0) {
                            adapter?.appendItems(incoming!!)
                        }
                    }
                } else {
                    viewModel.hasMore = false
                    adapter?.setNoMore(false)
                    // Only a full page moves currentPage forward, so after a short page the same
                    // page is requested again.
                    incrementPage()
                    if (isFirstPage) {
                        adapter?.replaceItems(incoming!!)
                    } else {
                        adapter?.appendItems(incoming!!)
                    }
                }

                // The final item count decides whether the empty layout shows, so an empty first
                // page shows it and any non-empty list hides it.
                if (adapter?.items != null && (adapter?.items?.size ?: 0) == 0) {
                    setEmptyVisible(true)
                } else {
                    setEmptyVisible(false)
                }
            })
    }

    private fun resetPage() {
        // Pages are numbered from 1.
        viewModel.currentPage = 1
    }

    fun incrementPage() {
        viewModel.currentPage += 1
    }

    private fun setEmptyVisible(visible: Boolean) {
        binding.homeSessionFriendEmptyLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
