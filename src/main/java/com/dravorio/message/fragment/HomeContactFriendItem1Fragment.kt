/*
 * Shows the user's followed contacts as a paged list with pull-to-refresh, backed by
 * HomeContactFriendViewModel. Refresh, resume, TextPair bus events, a successful cleanup and
 * scrolling to the last row all call loadData, and the view model's refreshing flag keeps only one
 * fetch pending at a time. Row taps from the adapter open a profile or a P2P chat, or send a
 * greeting first when the contact has isFirstChat set. The view model's flags (refreshing,
 * hasMore, currentPage, pageCount, endReached) are the state that scrolling, loading and greeting
 * share.
 */
package com.dravorio.message.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import app.data.TextPair
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import router.ProfileRouter
import listener.ContactActionListener
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.adapter.MsgSessionFriendYOAdapter
import com.dravorio.message.dialog.FsClearAwayDialog
import com.dravorio.message.viewmodel.HomeContactFriendViewModel
import com.dravorio.mine.http.bean.LikeMeBean
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentContactFriendTab1LayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注
 */
class HomeContactFriendItem1Fragment : YOBaseFragment() {

    private lateinit var binding: FragmentContactFriendTab1LayoutBinding
    private val viewModel: HomeContactFriendViewModel by viewModels()
    /**
     * Lazy, so requireContext() runs on first use in initAdapter, while the fragment is attached.
     * The scroll listener reads the last visible position from this same instance.
     */
    val layoutManager by lazy { SafeLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) }
    /**
     * Null until initAdapter runs. Only this fragment assigns it, and every use here goes through
     * a null-safe call.
     */
    var adapter: MsgSessionFriendYOAdapter? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactFriendTab1LayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initYOView() {
        super.initYOView()
        initAdapter()
    }

    override fun initYOData() {
        super.initYOData()
        loadData(true)
    }

    override fun initFsEvent() {
        super.initFsEvent()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment comes back to the foreground, unless a fetch is
        // still pending.
        if (!viewModel.refreshing) {
            loadData(true)
        }
    }

    /**
     * （清空失效账号）
     */
    fun cleanInvalidateAccount() {
        showLoadingDialog(false)
        val cleanInvalidateData = viewModel.cleanInvalidAccount()
        // Each call attaches a new observer tied to the fragment's lifecycle. On success, the
        // server message is toasted and the list reloads from page 1. On failure, the loading
        // dialog is only dismissed.
        cleanInvalidateData.observe(this) {
            dismissLoadingDialog()
            if (ResponseValidator.instance.isSuccess(it)) {
                ToastHelper.toaster.showToast(it?.msg.toString())
                loadData(true)
            }
        }
    }

    /**
     * 打招呼
     *
     * @param followedId 被关注用户 ID
     */
    private fun sayHi(followedId: String) {
        // endReached acts as an in-flight guard here: taps made while a greeting is pending are
        // ignored until its response arrives.
        if (viewModel.endReached) return // 防止重复触发

        viewModel.endReached = true
        val sayHiData = viewModel.sayHi(followedId)
        sayHiData.observe(this) { response ->
            viewModel.endReached = false // 恢复触发标志
            // On failure the row keeps isFirstChat, so the next tap tries the greeting again.
            if (!ResponseValidator.instance.isSuccess(response)) {
                return@observe
            }
            // Clearing the flag means later taps on the chat button open the chat directly.
            clearFirstChatFlag(followedId)
        }
    }

    /**
     * EventBus 消息订阅回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(event: TextPair) {
        // Any TextPair posted on the bus reloads page 1; the event's content is not read.
        loadData(true)
    }

    override fun useEventBus(): Boolean = true

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        binding.homeContactFriendTabFriendRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // loading is true whenever the list is being dragged or is settling.
                viewModel.loading = newState != RecyclerView.SCROLL_STATE_IDLE
                // In this code hasMore == false means another page exists, because loadData sets
                // it to false after a full page. Paging is tried only then, and only once
                // scrolling stops.
                if (viewModel.hasMore == false && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val childCount = adapter?.itemCount ?: 0
                    // pageCount holds the last visible position, so this matches only when the
                    // last row is on screen. For example, with 20 items, position 19 gives 19 + 1
                    // == 20, and the next page is requested.
                    if (childCount > 0 && viewModel.pageCount + 1 == childCount) {
                        loadData(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                viewModel.pageCount = (lastVisibleItemPosition)
                AppLog.logVerboseNoTag("${viewModel.pageCount}")
            }
        })
        binding.chatSessionFriendRefreshLayout.setColorSchemeResources(R.color.color_them)
        binding.chatSessionFriendRefreshLayout.setOnRefreshListener {
            loadData(true)
        }

        binding.fsSllMessageClearAway.setSafeClickListener {
            val mDialog = FsClearAwayDialog()
            mDialog.onClearAwayClickListener = object : FsClearAwayDialog.ClearAwayClickListener {
                override fun onClearAway() {
                    cleanInvalidateAccount()
                }
            }
            // The dialog uses childFragmentManager, so it belongs to this fragment; confirming it
            // runs cleanInvalidateAccount.
            mDialog.show(childFragmentManager, FsClearAwayDialog::class.java.simpleName)
        }
    }

    private fun initAdapter() {
        adapter = MsgSessionFriendYOAdapter().apply {
            listener = object : ContactActionListener<LikeMeBean.ListEntity> {
                override fun onItemClick(bean: LikeMeBean.ListEntity, position: Int, viewId: Int) {
                    when (viewId) {
                        R.id.fs_msg_session_friend_avatar_img -> {
                            //点击头像
                            if (!TextUtils.isEmpty(bean.followed?.id)) {
                                // The isEmpty check above is what the !! relies on; a null or
                                // empty id makes the tap do nothing.
                                ProfileRouter.openUserProfile(bean.followed?.id!!)
                            }
                        }
                        R.id.fs_msg_session_friend_content_layout -> {
                            //進入聊天
                            if (!TextUtils.isEmpty(bean.followed?.id)) {
                                YOChatHostActivity.ChatHostLauncher(requireContext(), bean.followed?.id!!, sessionType = SessionTypeEnum.P2P).launch()
                            }
                        }
                        R.id.home_msg_friend_chat_layout -> {
                            //發起聊天
                            if (!TextUtils.isEmpty(bean.followed?.id)) {
                                // A first contact gets a greeting instead of opening the chat, and
                                // the screen stays where it is.
                                if (bean.followed?.isFirstChat == true) {
                                    //發送打招呼消息
                                    sayHi(bean.followed?.id!!)
                                } else {
                                    YOChatHostActivity.ChatHostLauncher(requireContext(), bean.followed?.id!!, sessionType = SessionTypeEnum.P2P).launch()
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.homeContactFriendTabFriendRv.layoutManager = layoutManager
        binding.homeContactFriendTabFriendRv.adapter = adapter
    }

    private fun loadData(isRefresh: Boolean) {
        // Drops the call while another fetch is pending, so refresh, resume and scroll paging
        // can't overlap.
        if (viewModel.refreshing) return
        // A refresh restarts at page 1 and treats more pages as available until the response shows
        // otherwise.
        if (isRefresh) {
            viewModel.currentPage = 1
            viewModel.hasMore = false
            adapter?.hasNoMore = viewModel.hasMore
        }
        viewModel.refreshing = true
        viewModel.friendList(
            viewModel.currentPage,
            viewModel.defaultPageSize
        ).observe(this) { response ->
            binding.chatSessionFriendRefreshLayout.isRefreshing = false
            // Cleared on any response, success or not, so a failed call doesn't block later loads.
            viewModel.refreshing = false
            if (!ResponseValidator.instance.isSuccess(response)) {
                return@observe
            }
            val bean = response?.data
            val list = bean?.list
            val size = list?.size ?: 0
            // A page shorter than defaultPageSize counts as the last one. hasMore is set to true,
            // which here marks the end and stops scroll paging, and currentPage is not advanced.
            if (size < viewModel.defaultPageSize) { // 数据无更多
                viewModel.hasMore = true
                adapter?.hasNoMore = viewModel.hasMore
                if (isRefresh) { // 刷新
                    // An empty refresh clears the old rows, while an empty later page leaves the
                    // list as it is.
                    if (size == 0) {
                        adapter?.replaceItems(emptyList())
                        showEmptyState(true)
                    } else {
                        adapter?.replaceItems(response!!.data!!.list!!)
                    }
                } else {
                    if (size > 0) {
                        adapter?.appendItems(response!!.data!!.list!!)
                    }
                }
            } else { // 数据有更多
                viewModel.hasMore = false
                adapter?.hasNoMore = viewModel.hasMore
                // Only a full page advances the page number: after a full page 1, currentPage
                // becomes 2, and the next loadData(false) asks for page 2.
                viewModel.currentPage++
                if (isRefresh) { // 刷新
                    adapter?.replaceItems(response!!.data!!.list!!)
                } else {
                    adapter?.appendItems(response!!.data!!.list!!)
                }
            }
            // 检查当前列表是否为空，更新空状态
            if (adapter?.items?.size == 0) {
                // Runs after every successful response, so the empty view follows the adapter's
                // whole content rather than only the last page.
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    /**
     * 清除首次聊天标志
     */
    private fun clearFirstChatFlag(followedId: String) {
        val adapter = adapter ?: return // 防止空指针
        adapter.items?.takeIf { it.size > 0 }?.let { items ->
            for (i in items.indices) {
                val item = items[i]
                // Only the first row with this id is updated; the loop stops there.
                if (item.followed?.id == followedId) {
                    item.followed?.isFirstChat = false
                    // Rebinds just this row, so its chat button reflects the cleared flag.
                    adapter.notifyItemChanged(i) // 更新 UI
                    break
                }
            }
        }
    }

    /**
     * 显示或隐藏空状态视图
     */
    private fun showEmptyState(isEmpty: Boolean) {
        // The empty view and the clear-accounts button always show in opposite states, so cleanup
        // is offered only while rows exist.
        binding.homeSessionFriend1EmptyLayout.isVisible = isEmpty
        binding.fsSllMessageClearAway.isVisible = !isEmpty
    }

}
