/*
 * Shows a single moment with a bottom bar for like, reward and comment, above a paged list of its
 * comments. The moment itself is drawn by MomentsDetailFragment2, and the bottom bar mirrors that
 * fragment's moment through a click listener. Each fetched page and every send or delete goes
 * through YOHttpManager. A successful send or delete triggers loadData(true) on the shared
 * ListLoadMoreUtil. The code needs this order: commentAdapter is set in initFsView before
 * initFsData builds the load-more util, and detailFragment is set in initFsData before initFsEvent
 * uses it. A momentId of -1 means no moment was passed, and most setup is skipped. replyTarget
 * decides whether a new comment is a reply.
 */
package com.syrolio.discover.activity

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.MomentsService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsActivityMomentsDetailBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.HomeCommonDialogFragment
import com.dravorio.youicomponet.lister.OnInputLayoutListener
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.view.YOInputLayoutDialog
import com.dravorio.youicomponet.view.YOTitleLayout
import com.callaro.fsutils.util.NetworkChecker
import com.syrolio.discover.adapter.CommentAdapter
import com.syrolio.discover.fragment.MomentsDetailFragment2
import com.syrolio.discover.http.bean.MomentsCommentBean
import com.syrolio.discover.http.bean.MomentsListEntity
import crypto.StringDecoder
import momentlistener.MomentClickInvokeListener as OnMomentClickListener
import app.log.AppLog
import resource.AppContext
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator

@Route(path = "/yohome/main/dynamicDetail")
class MomentsDetailYOActivity : BaseYoActivity() {
    /**
     * The value -1 marks that no id was passed. initFsData then only shows the empty view, and
     * initFsEvent wires only the back button.
     */
    @JvmField
    var momentId = (-1).toLong()

    /**
     * When this is true, the comment input opens 1000 ms after the events are wired.
     */
    @JvmField
    var autoOpenComment = false

    private var titleLayout: YOTitleLayout? = null
    private var detailFragment: MomentsDetailFragment2? = null
    private var rewardText: TextView? = null
    private var likeText: TextView? = null
    private lateinit var commentList: RecyclerView
    private lateinit var commentAdapter: CommentAdapter
    /**
     * A null value means a top-level comment. The reply button sets it and the bottom comment
     * button clears it. Both the dialog hint and sendComment read it.
     */
    private var replyTarget: MomentsCommentBean? = null
    private var commentCountText: TextView? = null
    private var emptyView: View? = null

    private lateinit var binding: MomentsActivityMomentsDetailBinding
    private lateinit var loadMoreUtil: ListLoadMoreUtil

    override fun initFsView() {
        // Injection comes first so that later reads of momentId and autoOpenComment see the passed
        // extras.
        ARouterHolder.instance().inject(this)
        titleLayout = findViewById(R.id.moments_moments_detail_tb)
        rewardText = findViewById(R.id.moments_item_list_reward_tv)
        likeText = findViewById(R.id.moments_item_list_like_tv)
        // The lateinit field needs a non-null view, so a layout without mRvComment fails here.
        commentList = findViewById(R.id.mRvComment)!!
        commentCountText = findViewById(R.id.mTvCommentCount)
        emptyView = findViewById(R.id.empty_view)
        setupCommentList()
        titleLayout?.setLeftIcon(R.drawable.fs_black_back_icon)
    }

    override fun initFsData() {
        // The util is built before the -1 check, so the lateinit field is always set.
        // fetchMomentsCommentList reads its page and pageSize.
        loadMoreUtil = object : ListLoadMoreUtil(this@MomentsDetailYOActivity, null, commentList, commentAdapter as LoadMoreAdapter<Any>) {
            override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<MomentsCommentBean>>> {
                return fetchMomentsCommentList()
            }
        }
        // No moment id was passed: only show the empty view
        if (momentId == (-1).toLong()) {
            emptyView!!.visibility = View.VISIBLE
            return
        }
        // The fragment is created for momentId and placed in the detail container. commit()
        // applies the transaction asynchronously.
        detailFragment = MomentsDetailFragment2.newInstance(momentId)
        supportFragmentManager.beginTransaction().replace(R.id.moments_moments_detail_fl, detailFragment!!)
            .commit()
        // When the fragment reports the moment as invalid, the empty view shows and the right icon
        // is set to 0 with an empty click action.
        detailFragment!!.setOnMomentInvalidListener(object : MomentsDetailFragment2.OnMomentInvalidListener {
            override fun onMomentInvalid(momentId: Int) {
                emptyView!!.visibility = View.VISIBLE
                titleLayout!!.setRightIconWithTint(0) {}
            }
        })

        // Setup is only reached when the id is valid.
        loadMoreUtil.setup()
    }

    /**
     * Sends the moment id, the current page and the page size under decoded keys. It returns
     * LiveData that receives the response, so the load-more util can consume it.
     */
    private fun fetchMomentsCommentList(): OnceYOLiveData<HttpYOModel<ListBean<MomentsCommentBean>>> {
        val data: OnceYOLiveData<HttpYOModel<ListBean<MomentsCommentBean>>> =
            OnceYOLiveData<HttpYOModel<ListBean<MomentsCommentBean>>>()
        YOHttpManager.instance.request(MomentsService::class.java, { service: MomentsService ->
            service.getCommentList(
                HashMap<String, Any>(
                ).apply {
                    put(StringDecoder.decode("", ""), momentId)
                    put(StringDecoder.decode("", ""), loadMoreUtil.page)
                    put(StringDecoder.decode("", ""), loadMoreUtil.pageSize)
                }
            )
        }, onResult = { response ->
            data.postValue(response)
            // The comment count is only refreshed with the first page
            if (loadMoreUtil.page == 1) {
                // For example, on page 1 a success with total 37 shows the comments_total string
                // formatted with 37. A success with null data shows 0.
                if (ResponseValidator.instance.isSuccess(
                        response
                    )
                ) {
                    // The local copy lets the nullable var be smart-cast.
                    val commentCountText = commentCountText
                    if (commentCountText != null) {
                        val total: Int = response?.data?.total ?: 0
                        commentCountText.setText(AppContext.getFormattedString(R.string.comments_total, total))
                    }
                }
            }
        })
        return data
    }

    override fun initFsEvent() {
        titleLayout?.setLeftBackImageListener { this.finish() }
        // Without a valid id, detailFragment is null and the !! calls below would throw, so wiring
        // stops here.
        if (momentId == (-1).toLong()) {
            return
        }
        // The three-point icon delegates to the fragment's onMoreClick, passing the icon view.
        titleLayout!!.setRightIconWithTint(R.drawable.ui_h_three_point_white) { v: View? ->
            detailFragment?.onMoreClick(
                titleLayout!!.getRightIcon()!!
            )
        }
        // Keeps the bottom bar in step with the fragment's moment. The icons follow isDonated and
        // isDug. Counts are only written when they are positive, so a digCount of 0 leaves the
        // previous text.
        detailFragment!!.setOnMomentClickInvokeListener(object : OnMomentClickListener {
            override fun onMomentClick(moment: MomentsListEntity.ListEntity?) {
                if (moment == null) {
                    return
                }
                updateRewardIcon(moment.isDonated)
                updateLikeIcon(moment.isDug)
                if (moment.digCount > 0) {
                    likeText!!.text = moment.digCount.toString()
                }
                if (moment.donateAmount > 0) {
                    rewardText!!.text = moment.donateAmount.toString()
                }
            }

            // Any click action event re-renders from the fragment's current momentEntity. If that
            // is null, onMomentClick returns early.
            override fun onInvokeClickEvent(event: OnMomentClickListener.ClickActionEvent) = onMomentClick(detailFragment?.momentEntity)
        })
        // Reward and like both delegate to the fragment with index 0.
        binding.momentsItemListRewardTv.setSafeClickListener {
            detailFragment?.rewardMomentAt(
                0
            )
        }
        binding.mTvComment.setSafeClickListener {
            // Clearing replyTarget makes the next comment top-level rather than a reply to a
            // previously chosen comment.
            replyTarget = null
            showCommentInputDialog()
        }

        binding.momentsItemListLikeTv.setSafeClickListener {
            detailFragment?.likeMomentAt(
                0
            )
        }
        if (autoOpenComment) {
            // This runs on the main looper after 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                showCommentInputDialog()
            }, 1000)
        }
    }

    override fun initFsLayout(): View {
        // binding must exist before initFsEvent, which uses its reward, comment and like views.
        binding = MomentsActivityMomentsDetailBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    private fun setupCommentList() {
        commentList.setLayoutManager(LinearLayoutManager(this))
        commentList.isNestedScrollingEnabled = false
        // The adapter is created here because initFsData hands commentAdapter to the load-more
        // util.
        commentAdapter = CommentAdapter()
        commentAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item: MomentsCommentBean = commentAdapter.items[position] as MomentsCommentBean
                // Only the actionReply child acts. It stores the tapped comment as the reply
                // target before opening the dialog.
                if (view.id == R.id.actionReply) {
                    replyTarget = item
                    showCommentInputDialog()
                }
            }
        })

        commentAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item: MomentsCommentBean = commentAdapter.items[position] as MomentsCommentBean
                val currentUserId = YOUserManager.getLoggedInUserId()
                // Deleting is allowed when the current user owns the moment. Otherwise the comment
                // author's userId must contain the current id as text. Example: moment owner u1,
                // current user u2, comment from u2 shows the dialog. If the moment is null, only
                // the author check applies.
                val moment = detailFragment!!.momentEntity
                // Only the moment's author or the comment's author may delete a comment
                if (moment == null || moment.userId != currentUserId) {
                    if (item.formUser!!.userId?.contains(currentUserId) != true) {
                        return
                    }
                }
                showDeleteCommentDialog(item)
            }
        })

        commentList.adapter = commentAdapter
    }

    private fun showCommentInputDialog() {
        val yo = YOInputLayoutDialog(this@MomentsDetailYOActivity)
        // The hint reads replyTarget when the dialog is built. A reply shows msg_force_reply
        // followed by the target's nickname.
        yo.sendText = AppContext.getApp().getString(R.string.dynamic_publish)
        if (replyTarget == null) {
            yo.hintText = AppContext.getApp().getString(R.string.input_comment)
        } else {
            yo.hintText =
                getString(R.string.msg_force_reply) + "" + replyTarget!!.formUser!!.nickname
        }

        yo.setOnInputLayoutListener(object : OnInputLayoutListener {
            override fun onSend(msg: String) {
                // When offline, a toast is shown and the typed message is not sent.
                if (NetworkChecker.isNetworkConnected(AppContext.getApp())) {
                    AppLog.logVerboseNoTag("" + msg)
                    sendComment(msg)
                } else {
                    ToastHelper.showToast(getString(R.string.call_network_error))
                }
            }
        })
        yo.show()
    }

    /**
     * Returns on null or empty text. The request body holds the message and moment id, plus the
     * reply id only when replying.
     */
    private fun sendComment(message: String?) {
        if (TextUtils.isEmpty(message)) {
            return
        }

        // With no target the id is "", and the isEmpty check below then leaves the reply key out.
        // A target whose id is null is also left out.
        val replyId: String? = if (replyTarget != null) replyTarget!!.id else ""
        val entity = HashMap<String, Any>()
        entity[StringDecoder.decode("", "")] = message!!
        entity[StringDecoder.decode("", "")] = momentId
        if (!TextUtils.isEmpty(replyId)) {
            entity[StringDecoder.decode("", "")] = replyId!!
        }
        val data: OnceYOLiveData<HttpYOModel<Any?>> = OnceYOLiveData<HttpYOModel<Any?>>()
        YOHttpManager.instance.request(MomentsService::class.java, { service: MomentsService ->
            service.sendComment(
                entity
            )
        }, onResult = { response ->
            if (ResponseValidator.instance.isSuccess(response)) {
                // The value is posted only on success, so the observer below refreshes the list
                // only after a successful send.
                data.postValue(response)
            }
        })
        data.observe(this) { response: HttpYOModel<Any?>? ->
            try {
                // Exceptions from the refresh are caught and dropped.
                loadMoreUtil.loadData(true)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Uses the same request-then-observe pattern as sendComment. The list reload and the success
     * toast happen only after the server accepts the delete.
     */
    private fun deleteComment(commentId: String) {
        val entity = HashMap<String, Any>()
        entity[StringDecoder.decode("", "")] = momentId
        entity[StringDecoder.decode("", "")] = commentId
        val data: OnceYOLiveData<HttpYOModel<Any?>> = OnceYOLiveData<HttpYOModel<Any?>>()
        YOHttpManager.instance.request(MomentsService::class.java, { service: MomentsService ->
            service.deleteComment(
                entity
            )
        }, onResult = { response ->
            if (ResponseValidator.instance.isSuccess(response)) {
                data.postValue(response)
            }
        })
        data.observe(this) { response: HttpYOModel<Any?>? ->
            try {
                loadMoreUtil.loadData(true)
            } catch (e: Exception) {
            }
            ToastHelper.showToast(getString(R.string.comment_delete_success))
        }
    }

    /**
     * Swaps the left drawable of the like count between the liked and unliked icons. The text is
     * left unchanged.
     */
    private fun updateLikeIcon(isLike: Boolean) {
        val drawable: Drawable?
        if (isLike) {
            drawable = ResourcesCompat.getDrawable(AppContext.getApp().resources, R.drawable.moments_list_like, null)
        } else {
            drawable = ResourcesCompat.getDrawable(AppContext.getApp().resources, R.drawable.moments_list_unlike, null)
        }
        likeText!!.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Swaps the left drawable of the reward count between the enabled and normal reward icons.
     */
    private fun updateRewardIcon(isReward: Boolean) {
        val drawable: Drawable?
        if (isReward) {
            drawable = ResourcesCompat.getDrawable(AppContext.getApp().resources, R.drawable.moments_reward_enable, null)
        } else {
            drawable = ResourcesCompat.getDrawable(AppContext.getApp().resources, R.drawable.moments_reward_normal, null)
        }
        rewardText!!.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Asks for confirmation before deleting. Confirming while offline only shows the network
     * toast. The comment's id must be non-null for deleteComment.
     */
    private fun showDeleteCommentDialog(item: MomentsCommentBean) {
        val title: String = AppContext.getString(R.string.fs_delete)
        val msg: String = AppContext.getString(R.string.comm_moments_delete_comment)
        val negative: String = AppContext.getString(R.string.cancel)
        val positive: String = AppContext.getString(R.string.sure)
        val fragment: HomeCommonDialogFragment =
            HomeCommonDialogFragment.newInstance(title, msg, negative, positive)
        fragment.setDialogClickListener(object : HomeCommonDialogFragment.OnDialogClickListener {
            override fun onSure() {
                fragment.dismiss()
                if (NetworkChecker.isNetworkConnected(AppContext.getApp())) {
                    deleteComment(item.id!!)
                    fragment.dismiss()
                } else {
                    ToastHelper.showToast(getString(R.string.call_network_error))
                }
            }

            override fun onCancel() {
                fragment.dismiss()
            }
        })
        fragment.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
}
