/*
 * Shows a paged, filterable feed of moments in a RecyclerView, with the filters read from the
 * fragment's arguments in initYOData. ListLoadMoreUtil2 drives paging: for each page it calls
 * getMomentsList, and the results reach onLoadSuccess, which replaces the list on request code 1
 * and otherwise appends, dropping ids already held in momentIds. Item and child clicks open detail
 * screens or chat, show popups, or send like, reward, greet, delete and block requests; each
 * success callback changes the shown ListEntity and refreshes its row. EventBus events keep rows
 * in sync with changes made elsewhere, and sayHiAction feeds its own result back through the bus.
 * The view fields set in initYOView are dereferenced with !! in initYOData and initFsEvent, so
 * initYOView must run first, and initFsEvent needs the adapter that initYOData creates.
 */
package com.syrolio.discover.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.DistinctChecker
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsFmListMoments2Binding
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil2
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.syrolio.discover.MomentsListViewModel
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.activity.MomentsAllTopicYOActivity
import com.syrolio.discover.activity.MomentsTopicDetailYOActivity
import com.syrolio.discover.adapter.MomentsListAdapter2
import com.syrolio.discover.dialog.MomentsReportPopDialog
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.discover.http.bean.MomentsListEntity.ListEntity
import com.syrolio.discover.http.bean.MomentsUnreadBean
import com.luck.picture.lib.utils.DoubleUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import popup.MenuPopupWindow
import api.MomentsService as MomentsApi
import app.home.HomeApiService as GreetApi
import logging.LogUtil
import app.model.ChatStatus
import app.model.FollowEvent
import event.SayHiEvent
import app.data.TextPair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.MessageFormat
import java.util.ArrayList
import java.util.HashSet

/**
 * Also listens for connectivity changes. It is registered with NetworkStatus in onCreateView and
 * removed in onDestroy, so every added listener is matched by a removal when the fragment is
 * destroyed.
 */
class MomentsListFragment2 : YOBaseFragment(), NetworkStatus.ConnectionListener {

    /**
     * Scoped to this fragment through viewModels(); here it is used only for the delete request in
     * showMomentsDeleteMomentsPopup.
     */
    private val viewModelLazy: MomentsListViewModel by viewModels()
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var scrollTopButton: ImageView? = null
    /**
     * Created in initYOData. Every handler in this class casts adapter items to ListEntity, so
     * only that type may be put into it.
     */
    internal var adapter: MomentsListAdapter2? = null
    private var userId: String? = null
    private var listType: Int = 0

    /**
     * Read with a default of -1. In getMomentsList, 2 and 1 each add a sort entry with a different
     * value, and any other value adds no sort entry at all.
     */
    private var sortMode: Int = 0

    /**
     * Zero means no topic filter; getMomentsList adds a topic entry only when this is non-zero.
     */
    private var topicId: Int = 0

    /**
     * When true, the request gets an extra filter entry, and newly posted moments that arrive as
     * events are not put at the top of the list.
     */
    private var followedOnly: Boolean = false

    /**
     * Only affects the unread banner: when true, getMomentsLikeNum keeps the banner hidden even if
     * there are unread items.
     */
    private var friendsOnly: Boolean = false
    /**
     * When true, initYOData starts getMomentsLikeNum before it sets up paging.
     */
    private var loadLikeNum: Boolean = false
    /**
     * Root of the unread-banner include, assigned in initYOView. hideUnreadView and
     * getMomentsLikeNum dereference it with !!.
     */
    private var unreadView: View? = null
    /**
     * Factory methods that pack the list settings into the arguments Bundle. initYOData reads them
     * back, so the put calls and the get calls have to stay paired.
     */
    companion object CategoryIds {

        /**
         * Stores topicId but neither the friends flag nor the followed flag, so a fragment made
         * this way reads both of those as false.
         */
        fun newInstanceBasic(userId: String?, listType: Int, loadLikeNum: Boolean, sortMode: Int, topicId: Int): MomentsListFragment2 {
            val bundle = Bundle()
            bundle.putString("", userId)
            bundle.putInt("", listType)
            bundle.putBoolean("", loadLikeNum)
            bundle.putInt("", sortMode)
            bundle.putInt("", topicId)
            val fragment = MomentsListFragment2()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores the friends and followed flags but no topicId, so initYOData reads topicId as 0
         * and no topic filter is sent. followedOnly defaults to false.
         */
        fun newInstance(userId: String?, listType: Int, loadLikeNum: Boolean, sortMode: Int, friendsOnly: Boolean, followedOnly: Boolean = false): MomentsListFragment2 {
            val bundle = Bundle()
            bundle.putString("", userId)
            bundle.putInt("", listType)
            bundle.putBoolean("", loadLikeNum)
            bundle.putInt("", sortMode)
            bundle.putBoolean("", friendsOnly)
            bundle.putBoolean("", followedOnly)
            val fragment = MomentsListFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView. Some later uses go through ?. so that a missing view only skips the
     * empty-view update.
     */
    private var binding: MomentsFmListMoments2Binding? = null

    /**
     * Assigned in initYOData. getMomentsList reads page and pageSize from it, so any call to
     * getMomentsList before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreUtil: ListLoadMoreUtil2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container, so the root's layout params come from whatever
        // hosts the fragment.
        binding = MomentsFmListMoments2Binding.inflate(inflater)
        // Connectivity listening starts with the view. The matching removal is in onDestroy, not
        // in onDestroyView.
        NetworkStatus.addListener(this)
        return binding!!.root
    }

    /**
     * Caches the binding's views in fields for the other methods. It must run before initYOData
     * and initFsEvent, which use these fields with !!.
     */
    override fun initYOView() {
        binding!!.apply {
            unreadView = momentsMsgUnread.root
            recyclerView = momentsMomentsListRv
            swipeRefreshLayout = momentsMomentsListRefresh
            scrollTopButton = commScrollTopIv

            // Raises the empty-state text by giving it a bottom margin taken from a dimension
            // resource; the cast assumes the view's parent uses margin layout params.
            val layoutParams = emptyView.tvEmpty.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = requireContext().resources.getDimensionPixelSize(
                com.dravorio.youicomponet.R.dimen.ydp_200)
        }

    }

    override fun initYOData() {
        // Paired with the unregister call in onDestroy. From this point onMsgEvent gets events on
        // the main thread.
        EventBus.getDefault().register(this)


        // Without arguments every filter keeps its field default, which here means sortMode stays
        // 0, not -1.
        if (arguments != null) {
            userId = requireArguments().getString("")
            listType = requireArguments().getInt("", 0)
            sortMode = requireArguments().getInt("", -1)
            loadLikeNum = requireArguments().getBoolean("")
            topicId = requireArguments().getInt("", 0)
            followedOnly = requireArguments().getBoolean("")
            friendsOnly = requireArguments().getBoolean("")
        }

        val layoutManager = LinearLayoutManager(requireActivity())
        recyclerView!!.layoutManager=layoutManager
        adapter = MomentsListAdapter2()
        recyclerView!!.adapter=adapter

        // The unread banner request runs independently of the list paging that is set up below.
        if (loadLikeNum) getMomentsLikeNum()

        // The anonymous subclass gives the utility its data source: each page it requests comes
        // from getMomentsList, which builds the request from the current filters and the utility's
        // own page counters.
        loadMoreUtil = object : ListLoadMoreUtil2(this, swipeRefreshLayout, recyclerView!!, adapter!!) {
            override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>> {
                return this@MomentsListFragment2.getMomentsList()
            }
        }
        loadMoreUtil.mOnLoadListener =
            object : ListLoadMoreUtil2.OnLoadListener2 {
                override fun onLoadSuccess(requestCode: Int, lastCreated: Any?, data: ArrayList<Any>?) {
                    // Request code 1 is handled as a full reload: the old rows and the known ids
                    // are cleared first, so ids from the previous list cannot filter out items in
                    // the new one.
                    if (requestCode == 1) {
                        momentIds.clear()
                        adapter!!.clearItems()
                        // An empty first page leaves the adapter cleared, and the check at the end
                        // of the callback then shows the empty view.
                        if (data!!.isNotEmpty()) {
                            adapter!!.resetPaging()
                            adapter!!.recordPageTime(requestCode, System.currentTimeMillis())
                            if (DistinctChecker.isDistinct(lastCreated)) {
                                val itemCount = adapter!!.items.size
                                for (i in 0 until itemCount) {
                                    val mItem = adapter!!.items[i] as ListEntity
                                    momentIds.add(mItem.id)
                                }
                            }
                            // The new first page replaces the adapter's contents only after paging
                            // and the page time have been reset.
                            adapter!!.setItems(data as ArrayList<Any>)
                        }
                    } else {
                        // For later pages the distinct check filters out duplicates. For example,
                        // if momentIds is {5, 7} and the page holds ids [7, 8], then 7 is removed,
                        // 8 is recorded, and only [8] is appended. The filtering runs on a copy,
                        // so the list passed in is not changed.
                        if (data!!.isNotEmpty()) {
                            if (DistinctChecker.isDistinct(lastCreated)) {
                                val items = ArrayList(data)
                                val iterator = items.iterator()
                                while (iterator.hasNext()) {
                                    val mItem = iterator.next() as ListEntity
                                    if (momentIds.contains(mItem.id)) {
                                        iterator.remove()
                                    } else {
                                        momentIds.add(mItem.id)
                                    }
                                }
                                adapter!!.recordPageTime(requestCode, System.currentTimeMillis())
                                adapter!!.appendItems(items)
                            } else {
                                // Without the distinct check the page is appended as it came, and
                                // its ids are not added to momentIds.
                                adapter!!.recordPageTime(requestCode, System.currentTimeMillis())
                                adapter!!.appendItems(data as ArrayList<Any>)
                            }
                        }
                    }
                    // Runs after every successful load, whichever branch was taken, so the empty
                    // view always matches the adapter's current item count.
                    binding?.emptyView?.root?.isVisible = adapter!!.items.isEmpty()
                }

                // Failures change nothing here; rows already shown stay in place.
                override fun onLoadFailed() {}
            }
        loadMoreUtil.setup()
    }

    /**
     * Wires all click and scroll handling. The positions passed to the listeners index
     * adapter.items directly, and each click reads the row's ListEntity fresh at click time.
     */
    override fun initFsEvent() {
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val itemData = (adapter as MomentsListAdapter2).items[position] as MomentsListEntity.ListEntity
                // Rows without an official block open the moment detail by id; official rows go to
                // the link handling in handleItemClick.
                if (itemData.official==null) {
                    RouteNavigation.navigator.openWithLong(itemData.id)
                } else {
                    handleItemClick(itemData)
                }
            }
        })

        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val itemData = (adapter as MomentsListAdapter2).items[position] as ListEntity
                when (view.id) {
                    R.id.moments_item_list_say_hi_iv -> {
                        // A stored Boolean, keyed by the logged-in user's id, sends the user to
                        // the mine screen and skips greeting or chatting completely.
                        if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) {
                            JumpMine.jumpToMine()
                            return
                        }
                        // A first contact sends a greeting request; otherwise a one-to-one chat
                        // opens. Both paths assume userId is set and throw if it is null.
                        if (itemData.isFirstChat) {
                            sayHiAction(itemData.userId!!,position)
                        } else {
                            YOChatHostActivity.ChatHostLauncher(requireActivity(),itemData.userId!!, sessionType = SessionTypeEnum.P2P).launch()
                        }
                    }
                    R.id.mTvComment -> {
                        if (itemData.official==null) {
                            // Same detail screen as a row click, but with the extra flag set to
                            // true.
                            RouteNavigation.navigator.openWithLongFlag(itemData.id,true)
                        } else {
                            handleItemClick(itemData)
                        }
                    }
                    // The avatar and the name behave alike: official rows follow their link, and
                    // other rows open the poster's home page.
                    R.id.moments_item_list_avatar_iv, R.id.moments_item_list_name_tv -> {
                        if (itemData.official!=null) {
                            handleItemClick(itemData)
                        } else {
                            LogUtil.openUserHome(itemData.userId!!)
                        }
                    }
                    R.id.moments_item_list_topic_tv -> {
                        // Official rows are sent to handleItemClick only when they carry a
                        // non-empty URL. Otherwise the row's tag, if it has one, opens its topic
                        // detail, and a row without a tag does nothing.
                        if (itemData.official!=null && !TextUtils.isEmpty(itemData.official?.url)) {
                            handleItemClick(itemData)
                        } else {
                            itemData.tag?.let {
                                MomentsTopicDetailYOActivity.start(
                                    requireActivity(),
                                    it.image,
                                    it.name,
                                    0,
                                    it.id
                                )
                            }
                        }
                    }
                    R.id.moments_item_list_video_fl -> {
                        if (itemData.official!=null && !TextUtils.isEmpty(itemData.official?.url)) {
                            handleItemClick(itemData)
                        } else {
                            // If the row has no videos object, the bean keeps its default fields
                            // and is still passed to the player as a one-item list.
                            val videoInfo = VideoInfoBean().apply {
                                itemData.videos?.run {
                                    url = video
                                    coverUrl = videoCover
                                    width = w
                                    height = h
                                }
                            }
                            RouteNavigation.navigator.openWithParcelableList(true, mutableListOf(videoInfo))
                        }
                    }
                    R.id.moments_item_list_more_iv -> {
                        // The row's view holder is looked up so the popup can anchor to the row's
                        // more icon. If the row is not laid out at that position, nothing is
                        // shown.
                        recyclerView?.layoutManager?.findViewByPosition(position)?.let {
                            val holder =
                                recyclerView?.getChildViewHolder(it) as MomentsListAdapter2.MomentsListViewHolder
                            // Rows the user may delete get the delete menu; all other rows get
                            // report and block.
                            if (itemData.canDelete) {
                                showMomentsDeleteMomentsPopup(itemData.id, holder.binding.momentsItemListMoreIv)
                            } else {
                                showMorePopup(itemData.userId!!,itemData.id, itemData, holder.binding.momentsItemListMoreIv)
                            }
                        }
                    }
                    R.id.moments_item_list_like_tv -> {
                        // Passes the current liked state; likeMoments uses it both for the request
                        // and to work out the new count.
                        likeMoments(itemData.id, itemData.isDug,position,itemData)
                    }
                    R.id.moments_item_list_reward_tv -> {
                        // Users cannot reward their own moments. The check compares the logged-in
                        // id with the nested user's id, not with the row's userId field.
                        if (TextUtils.equals(YOUserManager.getLoggedInUserId(), itemData.user?.id)) {
                            ToastHelper.showToast(getString(R.string.common_no_yourself_dynamic))
                            return
                        }
                        rewardMoments(itemData.id,position,itemData)
                    }
                }
            }
        })

        scrollTopButton!!.setOnClickListener {
            recyclerView!!.scrollToPosition(0)
        }

        // Shows the scroll-to-top button once the last visible index reaches 10. For example,
        // index 9 hides it and index 10 shows it. The check runs on every scroll event.
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when (val linearLayoutManager = this@MomentsListFragment2.recyclerView!!.layoutManager) {
                    is LinearLayoutManager -> {
                        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                        scrollTopButton!!.visibility = if (lastVisibleItemPosition >= 10) View.VISIBLE else View.GONE
                    }
                }
            }
        })

    }

    /**
     * Returns at once with an empty OnceYOLiveData, and the value is set later when the request
     * completes. The map holds the user, topic and followed filters only when they are set, a sort
     * entry only for sortMode 1 or 2, and always the current page and page size.
     */
    fun getMomentsList(): OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>> {
        val data = OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>>()
        YOHttpManager.request(MomentsApi::class.java, { api ->
            val map = HashMap<String, Any?>()
            if (!TextUtils.isEmpty(userId)) {
                map[""] = userId
            }
            if (topicId != 0) {
                map[""] = topicId
            }
            if (followedOnly) {
                map[""] = 1
            }
            if (sortMode == 2) {
                map[""] = 1
            } else if (sortMode == 1) {
                map[""] = 0
            }
            map[""] = loadMoreUtil.page
            map[""] = loadMoreUtil.pageSize
            api.fetchMomentsList(map)
        }, onResult = { data.value = it }, showLoading = false)
        return data
    }

    /**
     * Renames only the first row whose userId matches and returns its index, or -1 when no row
     * matches. Later rows by the same user keep their old name.
     */
    private fun updateUserAlias(userId: String, newAlias: String): Int {
        adapter?.items?.forEachIndexed { index, listEntity ->
            val itemData = listEntity as MomentsListEntity.ListEntity
            if (itemData.userId == userId) {
                itemData.user?.name = newAlias
                return index
            }
        }
        return -1
    }

    /**
     * Ids already in the list, used to skip duplicates when pages are appended. It is cleared on
     * every reload, and moments inserted from events are not added to it.
     */
    private val momentIds = HashSet<Long>()

    /**
     * The parameter type is Any, so the method sorts every event by its runtime type. Each branch
     * works on rows found by id or by user id, not by position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: Any?) {
        AppLog.logWarnNoTag("")
        event?.let {
            if (event is ChatStatus) {
                // ChatStatus updates are applied only while the fragment is not resumed; while it
                // is resumed the event is dropped.
                if (isResumed) {
                    return
                }
                val data = adapter!!.items
                val statusEvent = event
                // The event's timestamp field is compared with the moment id. Type 1 copies the
                // like count and liked state, type 2 removes the first matching row, and type 3
                // sets the donation amount and marks the row as donated.
                if (statusEvent.type == 1) {
                    for (i in data.indices) {
                        val itemData = data[i] as ListEntity
                        if (itemData.id == statusEvent.timestamp) {
                            itemData.digCount = statusEvent.count
                            itemData.isDug = statusEvent.enabled
                            adapter?.notifyItemChanged(adjustPosition(i))
                        }
                    }
                } else if (statusEvent.type == 2) {
                    for (i in data.indices) {
                        val itemData = data[i] as ListEntity
                        if (itemData.id == statusEvent.timestamp) {
                            adapter?.removeItem(i)
                            break
                        }
                    }
                    binding?.emptyView?.root?.isVisible = adapter!!.items.isEmpty()
                } else if (statusEvent.type == 3) {
                    for (i in data.indices) {
                        val itemData = data[i] as ListEntity
                        if (itemData.id == statusEvent.timestamp) {
                            itemData.donateAmount = statusEvent.count
                            itemData.isDonated = true
                            adapter?.notifyItemChanged(adjustPosition(i))
                        }
                    }
                }
            } else if (event is SayHiEvent) {
                AppLog.logInfoNoTag("")
                // A successful greeting clears isFirstChat on every row by that user, so the
                // button opens the chat from then on. The payload lets the adapter rebind only
                // part of the row.
                if (event.isSuccess) {
                    AppLog.logInfoNoTag("")
                    if (adapter != null) {
                        val data = adapter!!.items
                        for (i in data.indices) {
                            val itemData = data[i] as ListEntity
                            if (TextUtils.equals(itemData.userId, event.userId)) {
                                AppLog.logInfoNoTag("")
                                itemData.isFirstChat = false
                                adapter?.notifyItemChanged(adjustPosition(i), "")
                            }
                        }
                    }
                }
            } else if (event is FollowEvent) {
                // Every row by the followed user gets the new follow state, not only the first.
                val userId = event.getFollowedUserId()
                val data = adapter!!.items
                for (i in data.indices) {
                    val itemData = data[i] as ListEntity
                    if (TextUtils.equals(itemData.userId, userId)) {
                        itemData.isFollowed = event.isFollowing()
                        adapter?.notifyItemChanged(adjustPosition(i), "")
                    }
                }
            } else if (event is MomentsListEntity.ListEntity && !followedOnly) {
                adapter?.items?.add(0, event)
                adapter?.notifyItemInserted(0)
                recyclerView!!.scrollToPosition(0)
                binding?.emptyView?.root?.isVisible = adapter!!.items.isEmpty()
            } else if (event is TextPair) {
                // The first value is the user id and the second is the new alias; a null alias is
                // saved as an empty name.
                event.first?.let { it ->
                    adapter?.apply {
                        notifyItemChanged(updateUserAlias(it, event.second ?: ""))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Starts a new request built from the current filters and page.
     */
    override fun onConnected() {
        getMomentsList()
    }

    override fun onDisconnected() {
    }

    /**
     * Both unregistrations happen here rather than in onDestroyView, which matches the
     * registrations made in initYOData and onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NetworkStatus.removeListener(this)
    }

    /**
     * Returns the data index unchanged. Every notify call here goes through it, so it is the one
     * place that maps a list index to an adapter position.
     */
    internal fun adjustPosition(position: Int): Int {
        return position
    }

    internal fun updateEmptyView() {
        binding?.emptyView?.root?.isVisible = adapter!!.items.isEmpty()
    }

    /**
     * The block request is sent only after the user confirms; dismissing the dialog leaves the
     * block state as it was.
     */
    private fun showBlockDialog(userId :String,listEntity: MomentsListEntity.ListEntity) {
        FsCommonDialogFragment.newInstance(
            getString(R.string.user_block_title),
            getString(R.string.user_block_tip),
            getString(R.string.confirm)
        ).apply {
            setOnSureClick {
                dismiss()
                setUserBlock(userId,listEntity)
            }
        }.show(childFragmentManager, "")
    }

    /**
     * The delete menu has one item. On success the row is found again by id rather than by its old
     * position, because the list may have changed while the request was running. The popup's y
     * offset puts it above the anchor.
     */
    private fun showMomentsDeleteMomentsPopup(id: Long,anchor: View) {
        MenuPopupWindow(
            requireActivity(),
            arrayOf(getString(R.string.fs_delete)),
            onItemClick = { _ ->
                viewModelLazy.deleteMoments(id).observe(this) { result ->
                    if (ResponseValidator.isSuccess(result)) {
                        val items = adapter!!.items
                        for (i in items.indices) {
                            if ((items[i] as ListEntity).id == id) {
                                adapter!!.removeItem(i)
                                break
                            }
                        }
                        updateEmptyView()
                    }
                }
            }
        ).showAsDropDown(
            anchor,
            anchor.left,
            -(resources.getDimensionPixelSize(R.dimen.ydp_36) + anchor.height)
        )
    }

    private fun showMorePopup(userId :String, id: Long, listEntity: MomentsListEntity.ListEntity,anchor: View) {
        // The label reflects the block state at the time the menu opens, so it shows the opposite
        // action to the current state.
        val block = getString(if (listEntity.isBlock) R.string.ai_Block_cancel else R.string.ai_Block)
        MenuPopupWindow(
            requireActivity(),
            arrayOf(getString(R.string.detail_report), block),
            onItemClick = { position ->
                if (position == 0) {
                    MomentsReportPopDialog(
                        requireActivity(),
                        userId,id,
                        this
                    ).build().show()
                }else
                if (position == 1) {
                    // Unblocking runs at once, while blocking first asks for confirmation through
                    // showBlockDialog.
                    if (listEntity.isBlock) {
                        setUserBlock(userId,listEntity)
                    } else {
                        showBlockDialog(userId,listEntity)
                    }
                }
            }
        ).showAsDropDown(
            anchor,
            anchor.left,
            -(resources.getDimensionPixelSize(R.dimen.ydp_72) + anchor.height)
        )
    }

    /**
     * 点赞
     */
    private fun likeMoments(id: Long, isLike: Boolean, position: Int,listEntity: MomentsListEntity.ListEntity) {
        // The request receives the current state, and the local change is made only on success.
        // For example, with isLike true and 5 likes, the row becomes not liked with 4; with isLike
        // false it becomes liked with 6.
        val map = mapOf("" to id.toString())
        val data = OnceYOLiveData<HttpYOModel<String>>()
        YOHttpManager.request(MomentsApi::class.java, { api ->
            api.likeMomentsRequest(isLike, map)
        }, onError = { }, onResult = { data.value = it }, showLoading = false)
        data.observe(this) { result ->
            if (ResponseValidator.isSuccess(result)) {
                listEntity.isDug = !isLike
                listEntity.digCount = if (isLike) listEntity.digCount - 1 else listEntity.digCount + 1
                adapter?.notifyItemChanged(adjustPosition(position))
            }
        }
    }

    /**
     * 打赏
     */
    private fun rewardMoments(id: Long,position: Int,listEntity: MomentsListEntity.ListEntity) {
        // On success only the donated flag is set locally; the donation amount shown changes only
        // through a type 3 ChatStatus event.
        val map = mapOf("" to id.toString())
        val data = OnceYOLiveData<HttpYOModel<String>>()
        YOHttpManager.request(MomentsApi::class.java, { api -> api.rewardMoments(map) },
            onResult = { data.value = it }, showLoading = false)
        data.observe(this) { result ->
            if (ResponseValidator.isSuccess(result)) {
                listEntity.isDonated = true
                adapter?.notifyItemChanged(adjustPosition(position))
            }
        }
    }

    /**
     * Posts a SayHiEvent on success instead of changing a row directly; onMsgEvent then updates
     * every row by that user.
     */
    private fun sayHiAction(toUid: String,position: Int) {
        val data = OnceYOLiveData<HttpYOModel<String>>()
        val map = mapOf("" to toUid)
        YOHttpManager.request(GreetApi::class.java, { api -> api.sayHiRequest(map) },
            onError = { }, onResult = { data.value = it }, showLoading = false)
        data.observe(this) { result ->
            if (ResponseValidator.isSuccess(result)) {
                EventBus.getDefault().post(SayHiEvent(toUid, true))
            }
        }
    }

    /**
     * 设置用户是否被拉黑
     */
    internal fun setUserBlock(userId :String,listEntity: MomentsListEntity.ListEntity) {
        // Sends 0 to remove a block and 1 to add one, and flips the local flag only on success. No
        // row is redrawn; the new state shows up the next time the more menu opens.
        MineViewModel.setPersonBlack(userId,if (listEntity.isBlock) 0 else 1).observe(this) { result ->
            if (ResponseValidator.isSuccess(result)) {
                listEntity.isBlock = !listEntity.isBlock
            }
        }
    }

    /**
     * Does nothing when the row has no official URL. Network URLs open in the web view. Otherwise
     * the URL is compared with fixed route strings: one match opens the row's topic detail, or the
     * list of all topics when the row has no tag; the other opens openBare; any other value is
     * ignored.
     */
    fun handleItemClick(listEntity: MomentsListEntity.ListEntity) {
        listEntity.official?.url?.let { url ->
            when {
                URLUtil.isNetworkUrl(url) -> RouteNavigation.navigator.openWebUrl(url)

                TextUtils.equals(url, "") -> {
                    listEntity.tag?.run {
                        MomentsTopicDetailYOActivity.start(
                            requireActivity(),
                            image,
                            name,
                            0,
                            id)
                    } ?: MomentsAllTopicYOActivity.start(requireActivity())
                }

                TextUtils.equals(url, "") -> RouteNavigation.navigator.openBare()
            }
        }
    }

    /**
     * 隐藏未读视图
     */
    fun hideUnreadView() {
        // Requires initYOView to have run, because it dereferences unreadView with !!.
        unreadView!!.visibility = View.GONE
    }

    /**
     * 获取点赞数量
     */
    fun getMomentsLikeNum() {
        // The banner is shown only when the response succeeds with data, the unread count is above
        // zero, and the image string is not empty; every other case hides it. A failed response
        // leaves the banner as it was.
        val data = OnceYOLiveData<HttpYOModel<MomentsUnreadBean>>()
        YOHttpManager.request(MomentsApi::class.java, { api -> api.getMomentsUnread() },
            onResult = { data.value = it }, showLoading = false)
        data.observe(this) { response ->
                if (ResponseValidator.isSuccess(response)) {
                    if (response?.data == null) {
                        unreadView!!.visibility = View.GONE
                        return@observe
                    }
                    val unreadCount = response.data!!.unread
                    val imageUrls = response.data!!.images
                    if (unreadCount > 0 && !TextUtils.isEmpty(imageUrls)) {
                        // The image string is split into URLs, and empty pieces at the end are
                        // dropped.
                        val images = imageUrls?.split("".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        with(
                            unreadView!!
                        ) {
                            val moments1Iv = findViewById<YOSafetySimpleDraweeView>(R.id.mIv1)
                            val moments2Iv = findViewById<YOSafetySimpleDraweeView>(R.id.mIv2)
                            val moments3Iv = findViewById<YOSafetySimpleDraweeView>(R.id.mIv3)
                            moments1Iv.visibility = View.GONE
                            moments2Iv.visibility = View.GONE
                            moments3Iv.visibility = View.GONE
                            images?.run {
                                // Exactly one, two or three URLs fill that many image views in
                                // order; for example, two URLs show mIv1 and mIv2. Any other count
                                // leaves all three hidden, because they were hidden just above.
                                when (size) {
                                    1 -> {
                                        moments1Iv.visibility = View.VISIBLE
                                        moments1Iv.setImageURI(get(0))
                                    }

                                    2 -> {
                                        moments2Iv.visibility = View.VISIBLE
                                        moments2Iv.setImageURI(get(1))
                                        moments1Iv.visibility = View.VISIBLE
                                        moments1Iv.setImageURI(get(0))
                                    }

                                    3 -> {
                                        moments3Iv.visibility = View.VISIBLE
                                        moments3Iv.setImageURI(get(2))
                                        moments2Iv.visibility = View.VISIBLE
                                        moments2Iv.setImageURI(get(1))
                                        moments1Iv.visibility = View.VISIBLE
                                        moments1Iv.setImageURI(get(0))
                                    }
                                }
                            }
                            // The unread count is put into the string resource's pattern with
                            // MessageFormat.
                            val msgText = MessageFormat.format(getString(R.string.base_moments_msg_count), unreadCount)
                            this.findViewById<TextView>(R.id.mTvMomentsMsg)!!.text = msgText
                            this.visibility = if (!friendsOnly) View.VISIBLE else View.GONE

                            this.setOnClickListener {
                                // A fast double tap is ignored, so the unread screen opens only
                                // once per tap burst.
                                if (DoubleUtils.isFastDoubleClick()) {
                                    return@setOnClickListener
                                }
                                RouteNavigation.navigator.openUnreadMessages()
                                unreadView!!.visibility = View.GONE
                                // Two levels up, when the fragment above the parent is a
                                // MomentsTabFragment, its first tab is selected after the unread
                                // screen opens.
                                val parent = parentFragment
                                if (parent != null && parent.parentFragment is MomentsTabFragment) {
                                    (parent.parentFragment as MomentsTabFragment).selectTab(0)
                                }
                            }
                        }
                    } else {
                        unreadView!!.visibility = View.GONE
                    }
                }
            }
    }

}
