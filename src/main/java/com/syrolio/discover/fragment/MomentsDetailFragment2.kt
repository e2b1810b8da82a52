/*
 * Loads one moment by id and shows it as the only row of a RecyclerView, then handles taps on that
 * row and messages from elsewhere in the app. initYOView takes the recycler from the view binding,
 * and initYOData reads the moment id from the arguments, installs a detail-mode adapter and starts
 * loadMomentDetail. Every network action (detail, say hi, like, reward) posts its response into a
 * one-shot live data that this fragment observes. On success, the action changes the shared list
 * entity in place and refreshes its row. EventBus messages for chat status, first chat, follow and
 * renames change the same adapter items, and two optional host listeners are told about likes,
 * rewards, the loaded entity and invalid moments.
 */
package com.syrolio.discover.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.TextPair
import app.home.HomeApiService
import app.model.ChatStatus
import event.SayHiEvent as FirstChatEvent
import app.model.FollowEvent
import app.util.ResponseValidator
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsFmMomentsDetail2Binding
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.syrolio.discover.MomentsListViewModel
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.activity.MomentsTopicDetailYOActivity
import com.syrolio.discover.adapter.MomentsListAdapter2
import com.syrolio.discover.adapter.MomentsListDetailAdapter
import com.syrolio.discover.dialog.MomentsReportPopDialog
import com.syrolio.discover.http.bean.MomentsListEntity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import api.MomentsService
import momentlistener.MomentClickInvokeListener
import popup.MenuPopupWindow as MenuPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.LogUtil

class MomentsDetailFragment2 : YOBaseFragment() {

    /**
     * Fragment-scoped view model; in this class it is only used to delete a moment.
     */
    private val viewModel: MomentsListViewModel by viewModels()

    /**
     * Stays 0 when the arguments carry no id, because getLong falls back to 0; loadMomentDetail
     * sends whatever value is here.
     */
    private var momentId: Long = 0

    private lateinit var recyclerView: RecyclerView
    /**
     * Null until initYOData creates it. Some callers check for null first, but initFsEvent,
     * onMoreClick and the FirstChat and Follow event branches dereference it with !!, so they need
     * initYOData to have run.
     */
    internal var adapter: MomentsListDetailAdapter?=null
    private var clickListener: MomentClickInvokeListener? = null
    /**
     * Set from the detail response and passed to the click listener; it can be null when the
     * response carries no data.
     */
    var momentEntity: MomentsListEntity.ListEntity? = null

    private lateinit var binding :MomentsFmMomentsDetail2Binding

    /**
     * Only called from loadMomentDetail, when the detail request fails with code -1.
     */
    private var invalidListener: OnMomentInvalidListener? = null

    interface OnMomentInvalidListener {
        fun onMomentInvalid(code: Int)

    }

    // 更新该用户动态中的昵称，返回所在位置，找不到返回 -1
    private fun updateUserName(targetUserId: String, alias: String): Int {
        // Walks the adapter items and casts each one to ListEntity, then renames the user of the
        // first row whose userId matches. For example, rows [A(u1), B(u2)] with target u2 rename B
        // and return 1. It returns -1 when nothing matches or there are no items.
        if(adapter?.items!=null) {
            val items = adapter!!.items!!
            for ((index, entry) in items.withIndex()) {
                val entity = entry as MomentsListEntity.ListEntity
                if (entity.userId == targetUserId) {
                    var user = entity.user
                    user?.name = alias
                    return index
                }
            }
        }
        return -1
    }


    /**
     * Closes the host activity only if it exists and is not already finishing or destroyed, so a
     * late callback cannot finish it twice.
     */
    internal fun finishActivity(){
        val activity = activity
        if (activity != null  && !activity.isFinishing && !activity.isDestroyed) {
            activity?.finish()
        }
    }


    /**
     * Sends the first greeting to a user and then clears isFirstChat on the row at position.
     * onError is empty, so a failed request posts nothing and the observer never runs for it.
     */
    private fun sayHi(targetUserId:String,position:Int) {

        val map = mapOf(StringDecoder.decode("", "") to targetUserId)

        val liveData = OnceYOLiveData<HttpYOModel<String>>()

        YOHttpManager.request(
            HomeApiService::class.java,
            { it.sayHiRequest(map) },
            onError = { },
            onResult = { liveData.postValue(it) }
        )

        liveData.observe(this) { modelGroup ->
            if (ResponseValidator.isSuccess(modelGroup)) {
                // position is the adapter index captured at click time, and it is read again when
                // the response arrives.
                var items = adapter?.items
                if(items!=null) {
                    var listEntity = items.get(position) as MomentsListEntity.ListEntity
                    listEntity.isFirstChat = false
                    adapter?.notifyItemChanged(position)
                }
            }
        }

    }

    internal fun setUserBlock(userId: String, listEntity: MomentsListEntity.ListEntity) {
        // Sends 0 to unblock when the entity is currently blocked and 1 to block it otherwise.
        val liveData = MineViewModel.setPersonBlack(userId, if(listEntity.isBlock) 0 else 1)
        liveData.observe(this) {
            if(ResponseValidator.isSuccess(it)){//黑名单成功
                // The toast text is chosen from the old isBlock before the next line flips it, so
                // these two steps must stay in this order.
                ToastHelper.showToast(if(listEntity.isBlock) getString(R.string.common_unblock_success)
                    else getString(R.string.common_block_success))
                // The flag only changes after the server confirms, so a failed call leaves the
                // menu label and state as they were.
                listEntity.isBlock = !listEntity.isBlock
                this@MomentsDetailFragment2.adapter?.notifyDataSetChanged()
            }
        }
    }
    //对用户进行拉黑
    private fun showBlockDialog(userId: String, listEntity: MomentsListEntity.ListEntity) {
        val title = getString(R.string.user_block_title)
        val content = getString(R.string.user_block_tip)
        val ok = getString(R.string.confirm)
        val commonFragmet = FsCommonDialogFragment.newInstance(title, content, ok)
        commonFragmet.setOnSureClick {
            //拉黑操作
            setUserBlock(userId, listEntity)
        }
        commonFragmet.show(childFragmentManager, StringDecoder.decode("", ""))
    }

    private fun showDeleteMenu(id: Long, imageView: View) {
        // The menu has a single entry, so any selection starts the delete request.
        MenuPopup(requireActivity(), arrayOf(getString(R.string.fs_delete)), { _->
            viewModel.deleteMoments(id).observe(this, {
                // The result is applied only while the activity is at least RESUMED; if the user
                // has left the screen, the success toast and event are skipped.
                activity?.takeIf {
                    it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                }?.run {
                    if (ResponseValidator.isSuccess(it)) {
                        ToastHelper.showToast(getString(R.string.common_request_success))
                        // Posts the deleted moment id as a raw Long on EventBus, so other
                        // subscribers can drop that moment before this screen closes.
                        EventBus.getDefault().post(id)
                        finishActivity()
                    }
                }
            })
        }).showAsDropDown(imageView)
    }

    private fun showMoreMenu(userId: String, momentId: Long, listEntity: MomentsListEntity.ListEntity,imageView: View) {
        // The second menu label follows the current block state, and index 1 below toggles that
        // same state.
        val blockText = getString(if(listEntity.isBlock) R.string.ai_Block_cancel else R.string.ai_Block)
        MenuPopup(requireActivity(), arrayOf(getString(R.string.detail_report), blockText), { index->
            when(index) {
                //  举报 拉黑
                0 -> {
                    MomentsReportPopDialog(requireActivity(), userId, momentId,this).build().show()
                }
                1 -> {
                    if(listEntity.isBlock) {//取消拉黑
                        setUserBlock(userId, listEntity)
                    } else {
                        showBlockDialog(userId,listEntity)
                    }
                }
            }
        }).showAsDropDown(imageView)
    }

    companion object {
        fun newInstance(id: Long):MomentsDetailFragment2{
            val bundle = Bundle()
            // The id is stored under the same key that initYOData reads back.
            bundle.putLong(StringDecoder.decode("", ""), id)
            val fragment = MomentsDetailFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFsEvent() {
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(mAdapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // Each tap resolves its entity from the adapter position, then branches on which
                // child view was tapped.
                val entity = (mAdapter as MomentsListDetailAdapter).items[position] as MomentsListEntity.ListEntity
                when (view.id) {
                    R.id.moments_item_list_say_hi_iv -> {

                        // A true flag stored under the logged-in user's id sends the user to the
                        // restricted page instead of greeting or chatting; a missing flag counts
                        // as false.
                        if (DataStoreUtils.readValue("${YOUserManager.getLoggedInUserId()}", false) as Boolean){
                            JumpMine.jumpRestrictedPage()
                            return
                        }

                        // Users not yet greeted get a greeting request; otherwise a one-to-one
                        // chat opens.
                        if(entity.isFirstChat) {
                            sayHi(entity.userId!!,position)
                        } else {
                            YOChatHostActivity.ChatHostLauncher(
                                requireActivity(),
                                entity.userId!!,
                                sessionType = SessionTypeEnum.P2P
                            ).launch()
                        }
                    }
                    R.id.moments_item_list_more_iv -> {
                        // Looks up the row's view holder so the popup can anchor to its more icon;
                        // if the row is not laid out, nothing is shown.
                        val lm = recyclerView.layoutManager
                        var itemView = lm?.findViewByPosition(position)
                        if (itemView != null) {
                            var holder = recyclerView.getChildViewHolder(itemView) as MomentsListAdapter2.MomentsListViewHolder
                            // Moments the user can delete get the delete menu; others get report
                            // and block.
                            if (entity.canDelete) {
                                showDeleteMenu(entity.id, holder.binding.momentsItemListMoreIv)
                            } else {
                                showMoreMenu(entity.userId!!, entity.id, entity, holder.binding.momentsItemListMoreIv)
                            }
                        }

                    }
                    R.id.moments_item_list_like_tv -> {
                        likeMoment(entity.id,entity.isDug,position, entity)
                    }
                    R.id.moments_item_list_reward_tv -> {
                        // Rewarding your own moment is refused with a toast and no request is
                        // sent.
                        if (TextUtils.equals(YOUserManager.getLoggedInUserId(),entity.user?.id)) {
                            val toast = getString(R.string.common_no_yourself_dynamic)
                            ToastHelper.showToast(toast)
                        } else {
                            rewardMoment(entity.id ,position,entity)
                        }
                    }
                    R.id.moments_item_list_topic_tv->{
                        MomentsTopicDetailYOActivity.start(
                            requireActivity(),
                            entity.tag!!.image,
                            entity.tag!!.name,
                            0,
                            entity.tag!!.id
                        )
                    }
                    R.id.moments_item_list_video_fl->{
                        // Wraps the entity's video fields in a single-element list for the preview
                        // screen.
                        val videoInfo = VideoInfoBean().apply {
                            url = entity.videos!!.video
                            coverUrl = entity.videos!!.videoCover
                            width = entity.videos!!.w
                            height = entity.videos!!.h
                        }
                        val videoList = arrayListOf(videoInfo)
                        RouteNavigation.openPreview(true, videoList)
                    }
                    // Tapping the avatar or name only logs the user id.
                    R.id.moments_item_list_avatar_iv, R.id.moments_item_list_name_tv->{
                        val user = entity.userId!!
                        LogUtil.log("$user")
                    }
                    else -> {}
                }
            }
        })
    }

    override fun initYOData() {
        arguments?.let {
            // Falls back to 0 when the key is absent.
            momentId = it.getLong(StringDecoder.decode("", ""),0)
        }
        // recyclerView must already be assigned by initYOView, or this lateinit access throws.
        val layoutManager =  LinearLayoutManager(requireActivity())

        recyclerView.layoutManager = layoutManager

        adapter = MomentsListDetailAdapter()

        // Detail mode is set before the adapter is attached and before any items are loaded.
        adapter!!.isDetailMode = true

        recyclerView.adapter = adapter
        loadMomentDetail()


    }

    override fun initYOView() {
        // Only picks the recycler out of the binding that onCreateView inflated.
        recyclerView = binding.momentsMomentsDetailRv
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent; the returned root becomes the fragment view.
        binding = MomentsFmMomentsDetail2Binding.inflate(inflater)
        return binding.root

    }



    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 收到消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: Any?) {
        // Runs on the main thread and branches on the runtime type of the posted event; null
        // events are ignored.
        if(event == null) return
        if(event is ChatStatus) {
            //resume 的时候不处理------
            if(isResumed) return
            // A missing adapter means the view has not been set up yet, so there is nothing to
            // patch.
            if(adapter == null) return
            var items = adapter!!.items
            val data = event as ChatStatus
            // Type 1 carries a like update: the row whose id equals timestamp takes count as
            // digCount and enabled as isDug. For example, count 5 with enabled true shows 5 and a
            // liked icon. Only the first match changes.
            if(data.type==1){
                for ((index, entry) in items.withIndex()) {
                    val entity = entry as MomentsListEntity.ListEntity
                    if(entity.id == data.timestamp){
                        entry.digCount = data.count
                        entry.isDug = data.enabled
                        if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                            adapter!!.notifyItemChanged(index)
                        }
                        break
                    }
                }
            } else if(data.type==2){
                // Type 2 means the moment is gone. A matching row is removed only at CREATED or
                // later, but the activity is finished either way.
                for (index in 0 until items.size) {
                    val entity = items[index] as MomentsListEntity.ListEntity
                    if(entity.id == data.timestamp){
                        if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                            adapter!!.removeItem(index)
                        }
                        finishActivity()
                    }
                }
            }
        } else if(event is FirstChatEvent){
            // A successful first greeting clears isFirstChat on every row by that user and
            // refreshes each one with a payload, so only part of the row is rebound.
            if(event.isSuccess) {
                var items = adapter!!.items
                for ((index, entry) in items.withIndex()) {
                    val entity = entry as MomentsListEntity.ListEntity
                    if (TextUtils.equals(entity.userId, (event as FirstChatEvent).userId)) {
                        entity.isFirstChat = false
                        adapter!!.notifyItemChanged(index, StringDecoder.decode("", ""))
                    }
                }
            }

        } else if(event is FollowEvent){
            //更新关注
            var items = adapter?.items!!
            // Copies the new follow state onto every row by the followed user.
            for ((index, entry) in items.withIndex()) {
                val entity = entry as MomentsListEntity.ListEntity
                if (TextUtils.equals(entity.userId, (event as FollowEvent).getFollowedUserId())) {
                    entity.isFollowed = (event as FollowEvent).isFollowing()
                    adapter?.notifyItemChanged(index, StringDecoder.decode("", ""))
                }
            }

        } else if (event is TextPair){
            // first is the user id and second is the new name, with null becoming an empty string.
            // The index updateUserName returns, -1 when no row matches, goes straight to
            // notifyItemChanged.
            if (event.first != null && adapter != null) {
                adapter!!.notifyItemChanged(
                    updateUserName(
                        event.first!!,
                        event.second ?: ""
                    )
                )
            }
        }
    }

    fun setOnMomentClickInvokeListener(listener: MomentClickInvokeListener?) {
        clickListener = listener
    }

    fun setOnMomentInvalidListener(listener: OnMomentInvalidListener?){
        invalidListener = listener
    }

    /**
     * Returns true, opting this fragment into EventBus delivery.
     */
    override fun useEventBus() = true
    /**
     * 点赞
     */
    fun likeMomentAt(position: Int){
        // Lets the host trigger a like for a row; position must be a valid index into the adapter
        // items.
        if(adapter==null) return
        val entity = adapter!!.items.get(position) as MomentsListEntity.ListEntity
        likeMoment(entity.id,entity.isDug,position, entity)
    }

    /**
     * like is the current isDug, passed so the request can undo or add the like. On success, isDug
     * flips and digCount moves one step: liked with 10 becomes unliked with 9, and unliked with 10
     * becomes liked with 11. A visible row is updated directly on its holder; an off-screen row
     * picks up the changed entity at its next bind. The click listener then receives EVENT_LIKE
     * with the new state.
     */
    private fun likeMoment(id:Long,like:Boolean,position:Int,entity:MomentsListEntity.ListEntity) {

        val map = mapOf(StringDecoder.decode("", "") to id.toString())
        val liveData = OnceYOLiveData<HttpYOModel<String>>()
        YOHttpManager.request(
            MomentsService::class.java,
            { it.likeMomentsRequest(like, map) },
            onError = { },
            onResult = { liveData.postValue(it) }
        )

        liveData.observe(this) { modelGroup ->
            if(ResponseValidator.isSuccess(modelGroup)) {
                entity.isDug = !like
                entity.digCount = if(like) entity.digCount-1 else  entity.digCount+1
                val findViewHolderForAdapterPosition =
                    recyclerView.findViewHolderForAdapterPosition(position)
                if (findViewHolderForAdapterPosition is MomentsListAdapter2.MomentsListViewHolder) {
                    findViewHolderForAdapterPosition.binding.momentsItemListLikeTv.text = "${entity.digCount}"
                    val drawable = if (entity.isDug) R.drawable.icon_like_solid else R.drawable.icon_like
                    findViewHolderForAdapterPosition.binding.momentsItemListLikeTv.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        0,
                        0,
                        0
                    )
                }
                MomentClickInvokeListener.ClickActionEvent(
                    MomentClickInvokeListener.EventTypes.EVENT_LIKE,
                    id,
                    false,
                    entity.isDug
                ).also {
                    clickListener?.onInvokeClickEvent(it)
                }
            }
        }

    }


    /**
     * 打赏
     */
    fun rewardMomentAt(position: Int){
        // Lets the host trigger a reward for a row; position must be a valid index.
        if(adapter==null) return
        val entity = adapter!!.items.get(position) as MomentsListEntity.ListEntity
        rewardMoment(entity.id,position, entity)
    }

    fun rewardMoment(id:Long,position:Int,entity:MomentsListEntity.ListEntity) {
        // Does nothing when there is no adapter or no row.
        if(adapter==null || adapter!!.items.isEmpty()) return
        val map = mapOf(StringDecoder.decode("", "") to id.toString())
        val liveData = OnceYOLiveData<HttpYOModel<String>>()
        YOHttpManager.request(
            MomentsService::class.java,
            { it.rewardMoments(map) },
            onResult = { liveData.postValue(it) }
        )

        // On success the moment counts as both rewarded and liked: isDonated and isDug become true
        // and digCount goes up by one, so 3 becomes 4. The visible row's like text and solid icon
        // are set directly, and the listener receives EVENT_REWARD with true.
        liveData.observe(this) { modelGroup ->
            if(ResponseValidator.isSuccess(modelGroup)){
                entity.isDonated = true
                entity.isDug = true
                entity.digCount = entity.digCount+1
                val findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(position)
                if(findViewHolderForAdapterPosition is MomentsListAdapter2.MomentsListViewHolder){
                    findViewHolderForAdapterPosition.binding.momentsItemListLikeTv.text = "${entity.digCount}"
                    val drawable = R.drawable.icon_like_solid
                    findViewHolderForAdapterPosition.binding.momentsItemListLikeTv.setCompoundDrawablesWithIntrinsicBounds(drawable,0,0,0)

                }
                MomentClickInvokeListener.ClickActionEvent(
                    MomentClickInvokeListener.EventTypes.EVENT_REWARD,
                    id,
                    false,
                    true
                ).also {
                    clickListener?.onInvokeClickEvent(it)
                }
            }
        }

    }

    /**
     * 点击更多按钮
     */
    fun onMoreClick(view: View) {
        // Acts on the first item, since the detail list holds at most the one loaded moment.
        if (adapter!!.items.size > 0) {
            val items = adapter!!.items
            val entity = items[0] as MomentsListEntity.ListEntity
            if (entity.canDelete) {
                showDeleteMenu(entity.id,view)
            } else {
                showMoreMenu(entity.userId!!, entity.id,entity,view)
            }
        }
    }



    /**
     * Requests the moment for momentId and replaces the adapter items with a list holding just
     * that entity, or an empty list when the data is null.
     */
    fun loadMomentDetail() {

        val params = HashMap<String, Any>()
        params[StringDecoder.decode("", "")] = momentId
        val liveData = OnceYOLiveData<HttpYOModel<MomentsListEntity.ListEntity>>()
        YOHttpManager.request(
            MomentsService::class.java,
            { it.getMomentsDetail(params) },
            onResult = { liveData.postValue(it) }
        )

        liveData.observe(this) { modelGroup ->
            if(ResponseValidator.isSuccess(modelGroup)) {
                val list = ArrayList<MomentsListEntity.ListEntity>()
                momentEntity = modelGroup?.data
                momentEntity?.let { list.add(it) }
                adapter!!.setItems(ArrayList<Any>(list))
                // The click listener receives the loaded entity even when it is null.
                clickListener?.onMomentClickInvoke(momentEntity)
            } else if(modelGroup!=null) { //代表动态失效啦
                // A failed response is reported to the invalid listener only when its code is -1;
                // other codes and a null response are ignored.
                if(modelGroup.code == -1){
                    invalidListener?.onMomentInvalid(modelGroup.code)

                }
            }
        }

    }

}
