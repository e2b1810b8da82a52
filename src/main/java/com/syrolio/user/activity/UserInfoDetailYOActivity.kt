/*
 * Shows a user profile page for either the signed-in user or someone else, and lets the viewer
 * chat, say hi, call, follow, block, report, or edit their own name and bio. initFsView sets up
 * the adapters, the avatar banner and isSelf. initFsData then picks the own-profile or
 * other-profile request, and each non-null result flows into bindUserInfo, loadAiList and
 * loadMomentsList. The fetched UserInfoYOModel is kept in userInfo and shared by the click
 * handlers, which flip its isFirstChat, isBlock and isFollowed flags after successful requests.
 * isSelf is computed in initFsView and read by initFsEvent and the loaders, so it must be set
 * before they run.
 */
package com.syrolio.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.EditUserInfo
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserActivityUserDetailBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.bindToView
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.activity.MomentListActivity
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.user.adapter.UserAiListAdapter
import com.syrolio.user.adapter.UserDynamiPicListAdapter
import com.syrolio.user.adapter.UserTagAdapter
import com.syrolio.user.dialog.EditNameBottomDialog
import com.syrolio.user.dialog.EditPersonBottomDialog
import com.syrolio.user.manager.UserProYOManager
import com.syrolio.user.view.VideoPlayerController
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import event.SayHiEvent
import app.data.TextPair
import app.ui.setSafeClickListener
import logging.LogUtil
import app.home.HomeApiService
import app.util.ResponseValidator
import crypto.StringDecoder
import ui.widgets.setStartDrawable
import resource.AppContext
import router.ARouterHolder
import java.util.ArrayList
import java.util.HashMap

class UserInfoDetailYOActivity : BaseYoActivity(){


    @JvmField
    var userId: String = ""

    /**
     * True when the IM login account equals userId; it decides which buttons, icons, empty-state
     * hints and edit dialogs apply.
     */
    private var isSelf = false
    /**
     * Null until the first profile response arrives; toggleFollow and the gender lines in
     * bindUserInfo dereference it with !!, so they need a response to have been bound first.
     */
    private var userInfo: UserInfoYOModel? = null



    /**
     * Receives the results of both loadPhotoList requests, with the argument-1 page first and the
     * argument-0 page after it.
     */
    private var photoList = ArrayList<MinePictureEntity>()
    private lateinit var tagAdapter: UserTagAdapter
    private lateinit var aiListAdapter: UserAiListAdapter
    private lateinit var momentsAdapter: UserDynamiPicListAdapter
    /**
     * Assigned in initPopupWindow; updateBlockState writes it, and it is only reached through the
     * popup's block action, so the popup already exists by then.
     */
    private lateinit var blockTextView: TextView
    /**
     * Built on the first tap of the title's more icon and reused for later taps.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Plays media in the avatar banner; initFsEvent forwards owner lifecycle states to it.
     */
    private lateinit var avatarBannerController: VideoPlayerController
    /**
     * Instance used only for editUserInfo; the other MineViewModel calls here go through the class
     * itself.
     */
    private val viewModel: MineViewModel by viewModels()
    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * Avatar taken from the call-config response when viewing one's own profile.
     */
    private var avatarUrl: String? = null

    override fun initFsView() {
        // Must run first, because the isSelf check below compares against the injected userId.
        ARouterHolder.getInstance().inject(this)
        avatarBannerController = VideoPlayerController(this)
        avatarBannerController.bindRecyclerView(binding.detailAvatarBanner)

        // Exact, case-sensitive match against the IM account; initFsData and bindUserInfo compare
        // userId with YOUserManager's logged-in id instead.
        isSelf = NimIMYOManager.getLoginAccount().equals(this.userId, ignoreCase = false)
        binding.ivCreatArrow.visibility = if (isSelf) View.VISIBLE else View.GONE
        //智能体列表
        aiListAdapter = UserAiListAdapter(this)
        aiListAdapter.setMyself(isSelf)
        binding.rvAiList.adapter = aiListAdapter
        //瞬间列表
        momentsAdapter = UserDynamiPicListAdapter(this)
        // A horizontal strip of moment thumbnails.
        binding.rvMomentsList.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        // Fixed size lets RecyclerView skip re-measuring itself when the item set changes.
        binding.rvMomentsList.setHasFixedSize(true)
        binding.rvMomentsList.adapter = momentsAdapter
        // Nested scrolling is off so this strip does not join nested scrolling with a parent.
        binding.rvMomentsList.isNestedScrollingEnabled = false
        //性格标签
        tagAdapter = UserTagAdapter(this)
        // A row-direction flexbox with wrapping lets tags of uneven width flow onto as many lines
        // as they need.
        val flexboxLayoutManger = FlexboxLayoutManager(this)
        flexboxLayoutManger.flexDirection = FlexDirection.ROW
        flexboxLayoutManger.flexWrap = FlexWrap.WRAP
        binding.rvTagList.layoutManager = flexboxLayoutManger
        binding.rvTagList.adapter = tagAdapter


        val pagerSnapHelper = PagerSnapHelper()
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so any existing one is cleared first.
        binding.detailAvatarBanner.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(binding.detailAvatarBanner)

        // The indicator shares the same snap helper so it can follow the page the banner snaps to.
        binding.indicator.attachToRecyclerView(binding.detailAvatarBanner, pagerSnapHelper)

    }

    override fun initFsData() {
        //是否自己
        if (this.userId == YOUserManager.getLoggedInUserId()) {
            UserProYOManager.requestMineConfig(true).observe(this) {
                if (it != null) {
                    userInfo = it
                    bindUserInfo()
                    loadAiList()
                    loadMomentsList()
                }
            }
        } else {
            UserProYOManager.getOtherUserInfoDetail(this.userId, true)
                .observe(this) { otherUserInfo ->
                    if (otherUserInfo != null) {
                        userInfo = otherUserInfo
                        bindUserInfo()
                        loadAiList()
                        loadMomentsList()
                    }
                }
        }
    }

    override fun initFsEvent() {
        // States 2, 3 and 4 map to resume, pause and start of banner playback; any other value
        // leaves playback as it is.
        mOwnerState.observe(this) {
            when (it) {
                2 -> avatarBannerController.resume()
                3 -> avatarBannerController.pause()
                4 -> avatarBannerController.start()
                else -> {}
            }
        }
        mYOTitleLayout?.setLeftIcon(R.mipmap.user_icon_white_arrow)
        // Only other users' pages get the more icon, which opens the report/block popup.
        if (!isSelf) {
            mYOTitleLayout?.setRightIconWithTint(R.mipmap.user_icon_white_more) {
                showAiTipPopup()
            }
        }
        // Tapping the shown id copies it to the clipboard.
        binding.tvUserId.setOnClickListener {
            copyUserId(it)
        }
        binding.llLeftBtn.setSafeClickListener {
            if (isSelf) {
                JumpMine.toEditProfile()
            } else {
                // A boolean stored under the logged-in user's id, defaulting to false; when it is
                // true, the restricted page opens instead of chat or say-hi.
                if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) {
                    JumpMine.toRestrictedPage()
                    return@setSafeClickListener
                }
                // On success, sayHi clears isFirstChat and restyles this button, so the next tap
                // opens the chat directly.
                if (userInfo?.isFirstChat == true) {
                    //发送打招呼消息
                    sayHi(userId)
                } else {
                    //进入聊天
                    YOChatHostActivity.ChatHostLauncher(
                        this,
                        userId,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
        }
        binding.llRightBtn.setSafeClickListener {
            if (isSelf) {
                //跳转创建
                JumpMine.toCreateCharacter(null)
            } else {
                // The same restriction check as the left button, applied before a call.
                if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) {
                    JumpMine.toRestrictedPage()
                    return@setSafeClickListener
                }
                // A call starts only when CallManager reports idle; otherwise the user just sees
                // the calling-state toast.
                if (CallManager.Companion.getInstance().isIdle()) {
                    //音视频聊天
                    JumpCallUtils.Companion.startCallFromActivity(this, userId)
                } else {
                    ToastHelper.showToast(AppContext.getString(R.string.calling_state))
                }
            }
        }
        aiListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // Tapping an item only logs its id.
                val aiInfo = aiListAdapter.getItems().get(position) as AiInfoDetailBean
                aiInfo.id?.let { LogUtil.log(it) }
            }
        })
        aiListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // Only the tv_talk child is handled. On one's own page it logs the id; for others
                // it opens a P2P chat whose session is the item's yxId (empty when null), tagged
                // with the item's id as agentId.
                when (view.id) {
                    R.id.tv_talk -> {
                        val aiInfo = aiListAdapter.getItems().get(position) as AiInfoDetailBean
                        if (isSelf) {
                            LogUtil.log(aiInfo.id!!)
                        } else {
                            YOChatHostActivity.ChatHostLauncher(
                                this@UserInfoDetailYOActivity,
                                sessionId = aiInfo.yxId.orEmpty(),
                                agentId = aiInfo.id,
                                sessionType = SessionTypeEnum.P2P
                            ).launch()
                        }
                    }
                }
            }
        })
        binding.rlMoments.setSafeClickListener {
            // The full moments list opens only when the strip has at least one item.
            if (momentsAdapter.getItems().isNotEmpty()) {
                MomentListActivity.start(this, userId)
            }
        }
        binding.rlCreation.setSafeClickListener {
            // The creation list is reachable only from one's own page.
            if (isSelf)
                JumpMine.toCreationList()
        }
        momentsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val bean = momentsAdapter.getItems().get(position) as MomentsListEntity.ListEntity
                // Opens the tapped moment by its id through RouteNavigation.
                RouteNavigation.openWithLongFlag(bean.id, false)
            }
        })
        binding.mTvToPost.setSafeClickListener {
        }
        binding.mTvToCreate.setSafeClickListener {
        }
       binding. mTvFollow.setSafeClickListener {
            toggleFollow()
        }
        binding.mTvName.setSafeClickListener {
            // The dialog is built once, and only for one's own page; for other users it stays
            // null, so the ?. calls below do nothing and the tap has no effect.
            if (nameEditDialog == null && isSelf) {
                nameEditDialog = EditNameBottomDialog(this).create().setSaveListener {
                    uploadEditedInfo(binding.mTvName, it)
                }
            }
            // Prefilled from the header on every show, so it starts from what is displayed,
            // including a name replaced by userAlias.
            nameEditDialog?.setName(binding.mTvName.text.toString())
            nameEditDialog?.show()
        }
        binding.llBio.setSafeClickListener {
            // Same lazy, self-only creation as the name dialog, but for the bio line.
            if (personEditDialog == null && isSelf) {
                personEditDialog = EditPersonBottomDialog(this).create().setSaveListener {
                    uploadEditedInfo(binding.tvSlogan, it)

                }
            }
            personEditDialog?.setName(binding.tvSlogan.text.toString())
            personEditDialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup so its window is not left attached once the activity goes away.
        dismissPopup()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both edit dialogs are created lazily in the initFsEvent tap handlers.
     */
    private var personEditDialog: EditPersonBottomDialog? = null
    private var nameEditDialog: EditNameBottomDialog ?= null


    private fun dismissPopup() {
        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }
    /**
     * 复制用户ID到剪贴板
     */
    private fun copyUserId(view: View) {
        val clipboard = getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        // Copies the displayed uId, not userId. Nothing is copied, and no toast appears, when it
        // is empty or userInfo has not loaded.
        val uId = userInfo?.uId ?:""
        val copyUserId = uId
        if (TextUtils.isEmpty(copyUserId)) {
            return
        }
        val clip = ClipData.newPlainText(StringDecoder.decode("", ""), copyUserId)
        clipboard.setPrimaryClip(clip)
        ToastHelper.showToast(getString(R.string.msg_list_text_item_copy_success))
    }
    private  fun loadMomentsList() {
        // The request carries a fixed key/value pair plus userId under its own key.
        val map = HashMap<String, String>()
        map[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        map[StringDecoder.decode("", "")] = userId
        UserDetailYOViewModel.getMomentsList(map).observe(this){
            if (ResponseValidator.isSuccess(it)) {
                val list = mutableListOf<MomentsListEntity.ListEntity>()

                // An entry is kept when it has a non-empty images string or a non-null videos
                // value. For example, a text-only moment with images "" and videos null is
                // dropped.
                it?.data?.list?.forEach {info ->
                    // 只显示有图片或视频的瞬间
                    if (!TextUtils.isEmpty(info.images) || (info.videos != null)) {
                        list.add(info)
                    }
                }
                // With nothing to show, one's own page keeps the section with the empty hint and
                // post button, while other users' pages hide the whole section.
                if (list.isEmpty()) {
                    binding.mTvNoMoments.visibility = if (isSelf) VISIBLE else GONE
                    binding.mTvToPost.visibility = if (isSelf) VISIBLE else GONE
                    binding.llMoment.visibility = if (isSelf) VISIBLE else GONE
                } else {
                    binding.llMoment.visibility = View.VISIBLE
                }
                // The arrow appears only when there are items, matching the rlMoments click check.
                binding.ivMomentArrow.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                momentsAdapter.setItems(list)
            }
        }
    }
    /**
     * Fetches the AI list for userId. A failed response or a null list leaves the views and
     * adapter unchanged.
     */
    private fun loadAiList() {
        UserDetailYOViewModel.getAiList(
            StringDecoder.decode(
                "",
                ""
            ), userId = userId
        )
            .observe(this) { res ->
                if (ResponseValidator.isSuccess(res)) {
                    val items = res?.data?.list
                    if (items != null) {
                        // The empty case shows the create prompts only on one's own page, and the
                        // section itself needs debug mode too.
                        if (items.isEmpty()) {
                            // 智能体为空
                            binding.mTvNoCreations.visibility =
                                if (isSelf) VISIBLE else GONE
                            binding.mTvToCreate.visibility =
                                if (isSelf) VISIBLE else GONE
                            binding. llAi.visibility =
                                if (isSelf && YOGlobalHttpConfig.isDebugMode()) VISIBLE else GONE
                        } else {
                            // With items, the section shows in debug mode whoever's page this is.
                            binding.llAi.visibility = if (YOGlobalHttpConfig.isDebugMode()) VISIBLE else GONE
                        }
                        //列表数量大于两条，recyclerView固定高度，超出部分可以滚动，小于两条，自适应高度
                        if (items.size > 2) {
                            val lp = binding.rvAiList.layoutParams
                            lp.height =
                                resources.getDimensionPixelSize(R.dimen.ydp_200) // 固定高度
                            binding.rvAiList.layoutParams = lp
                        }
                        aiListAdapter.setItems(items)
                    }
                }
            }
    }
    private fun loadPhotoList() {
        // Two requests run in sequence: the argument-0 request is issued only inside a successful
        // argument-1 response, and each non-empty page is appended to photoList.
        UserDetailYOViewModel.getPhotoList(userId , 1)
            .observe(this) { res ->
                if (ResponseValidator.isSuccess(res)) {
                    res?.data?.list?.let {
                        if (it.size > 0) {
                            photoList.addAll(it)
                        }
                    }
                    UserDetailYOViewModel.getPhotoList(this.userId, 0)
                        .observe(this) { res2 ->
                            if (ResponseValidator.isSuccess(res2)) {
                                res2?.data?.list?.let { subit ->
                                    if (subit.size > 0) {
                                        photoList.addAll(subit)
                                    }
                                }
                            }
                        }
                }
            }
    }
    /**
     * The view id chooses the field: mTvName sets the nickname and tv_slogan sets the slogan.
     * Success shows a toast; failure shows the server's msg, or an empty toast when there is none.
     */
    private fun uploadEditedInfo(view: View,name:String) {
        // ...上传编辑信息api
        val editUserInfo = EditUserInfo()

        when (view.id) {
            R.id.mTvName -> {
                editUserInfo.setNickname(name)
            }
            R.id.tv_slogan -> {
                editUserInfo.setSlogan(name)
            }
        }
         viewModel.editUserInfo(editUserInfo).observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                ToastHelper.showToast(getString(  R.string.upload_user_data_success))
            } else {
                val msg = it?.msg ?: ""
                ToastHelper.showToast(msg)

            }

        }
    }

    private fun showAiTipPopup() {
        // The popup is created on first use and anchored below the title bar's right icon.
        if (popupWindow == null) {
            initPopupWindow()
        }
        val rightIcon = mYOTitleLayout?.rightIcon
        popupWindow?.showAsDropDown(rightIcon)
    }
    private fun initPopupWindow() {
        val ratingView = layoutInflater.inflate(R.layout.user_layout_pop_ai_tip, null, false)

        // Created focusable with a transparent background and outside-touchable, so a tap outside
        // the popup dismisses it.
        popupWindow = PopupWindow(ratingView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isTouchable = true

        val mTvReport =  ratingView.findViewById<View>(R.id.mTvReport)
        mTvReport.setOnClickListener {
            // ClickGuard drops rapid repeat taps; the action then runs in a Main-dispatcher
            // coroutine tied to the tapped view.
            if(ClickGuard.isFastClick(it)){
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                reportClickAction(it)
            }.bindToView(it)
        }
        blockTextView = ratingView.findViewById(R.id.mTvBlock)!!
        val mViewLine = ratingView.findViewById<View>(R.id.mViewLine)
        mViewLine.visibility = View.VISIBLE
        // The label reflects the state when the popup is built: a blocked user shows the cancel
        // label. updateBlockState keeps it current afterwards.
        blockTextView.text = getText(
            if (userInfo?.isBlock==true) {
                R.string.ai_Block_cancel
            } else {
                R.string.ai_Block
            }
        )
        blockTextView.visibility =
                View.VISIBLE
        blockTextView.setOnClickListener{
            if(ClickGuard.isFastClick(it)){
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
              blockClickAction(it)
            }.bindToView(it)
        }
    }

    private fun reportClickAction(it: View) {
        // Sends userId twice, once converted to Int as the report id and once as the reported
        // user's id string.
        JumpMine.toReport(
            reportType = com.syrolio.user.dialog.ReportUserBottomDialog.REPORT_TYPE_USER,
            id = userId.toInt(),
            reportedUserId = userId
        )
    }


    /**
     * Unblocking happens at once, while blocking first asks for confirmation; the popup is
     * dismissed in both cases.
     */
    private fun blockClickAction(it: View) {
        if (userInfo?.isBlock == true) {
           updateBlockState()
        } else {
            showBlockDialog()
        }
        dismissPopup()
    }

    private fun showBlockDialog() {
        val fsCommonDialogFragment = FsCommonDialogFragment.newInstance(
            getString(R.string.user_block_title),
            getString(R.string.user_block_tip),
            getString(R.string.confirm)
        )
        // Confirming closes the dialog and then sends the block request.
        fsCommonDialogFragment.setOnSureClick {
            fsCommonDialogFragment.dismiss()
            updateBlockState()
        }
        fsCommonDialogFragment.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
    /**
     * 切换屏蔽状态
     */
    private fun updateBlockState() {
        // Status 1 is sent when the user is not currently blocked, and 0 when they are. For
        // example, isBlock false sends 1, and a null userInfo also sends 1.
        val status = if (!(userInfo?.isBlock == true)) 1 else 0
        MineViewModel.setPersonBlack(
            userId,
            status
        )
            .observe(this) {
                if (ResponseValidator.isSuccess(it)) {
                    // The local flag flips only after the server confirms; with no userInfo,
                    // nothing flips.
                    userInfo?.let {
                        it.isBlock = !(userInfo?.isBlock ?: true)
                    }
                    // The popup label and the toast both follow the new state.
                    if (!(userInfo?.isBlock==true)) {
                        blockTextView.text = getText(R.string.ai_Block)
                    } else {
                        blockTextView.text = getText(R.string.ai_Block_cancel)
                    }
                    if (userInfo?.isBlock == true) {
                        ToastHelper.showToast(getString(  R.string.user_Block_success))
                    } else {
                        ToastHelper.showToast(getString(  R.string.user_Block_cancel))
                    }
                }
            }
    }
    /**
     * 关注或取消关注
     */
    private fun toggleFollow() {
        // Sends the current isFollowed. On success the flag is flipped, and the toast, selected
        // state and label follow it: false becomes true, with the follow-success toast and the
        // "followed" label.
        UserDetailYOViewModel.setUserFollow(this.userId, userInfo!!.isFollowed)
            .observe(this) {
                if (ResponseValidator.isSuccess(it)) {
                    userInfo!!.isFollowed = !userInfo!!.isFollowed
                    ToastHelper.showToast(
                        getString(  if (userInfo!!.isFollowed)
                            R.string.user_follow_success
                        else  R.string.user_follow_cancel)
                    )
                    binding.mTvFollow.isSelected = userInfo?.isFollowed == true
                    binding.mTvFollow.text = getText(
                        if (userInfo?.isFollowed == true) R.string.ai_followed else R.string.ai_follow
                    )

                }
            }
    }

    /**
     * Sends a say-hi for userId through a one-shot LiveData. Only onSuccess posts a value, and
     * errors are ignored, so a failed request leaves the button unchanged.
     */
    private fun sayHi(userId: String) {
        val listHttpYOModelOnceYOLiveData: OnceYOLiveData<HttpYOModel<String>> =
            OnceYOLiveData<HttpYOModel<String>>()
        val data: Map<String, String> = mapOf(StringDecoder.decode("", "") to userId)
        YOHttpManager.request(
            HomeApiService::class.java,
            { createRequest: HomeApiService ->
                createRequest.addHi(
                    data
                )
            },
            onError = { },
            onSuccess = { response ->
                listHttpYOModelOnceYOLiveData.postValue(response)
            })
        listHttpYOModelOnceYOLiveData.observe(this) {
            // Clearing isFirstChat and switching the button to the chat style makes later taps of
            // the left button open the chat.
            userInfo?.isFirstChat = false
            binding.llLeftBtn.shapeDrawableBuilder.n(getColor(R.color.color_86EDBE))
                .f()
            binding.tvLeftText.text = getString(R.string.user_chat)
            val sayHiEvent = SayHiEvent()
            sayHiEvent.setSayHi(true)
            sayHiEvent.setUserId(userId)
            // Broadcasts a SayHiEvent carrying the user id, so other subscribers can react to the
            // greeting.
            EventBus.getDefault().post(sayHiEvent)
            ToastHelper.showToast(
                AppContext.getContext().getString(R.string.say_hi_success)
            )
        }
    }




    private fun bindUserInfo() {
        // For one's own page, the header waits for the call-config response. Each of its fields
        // falls back to userInfo when empty; for example, a call-config nickname of "" shows
        // userInfo's nickname.
        val isUserId = YOUserManager.getLoggedInUserId()==this.userId
        //头像和名称
        if(isUserId){

            MineViewModel.getCallConfig().observe(this){
                if (ResponseValidator.isSuccess(it)) {
                    // The photo load starts on each successful call-config response for one's own
                    // page, and directly for other users.
                    loadPhotoList()
                    val verifyInfo = it?.data
                    verifyInfo?.let {
                        avatarUrl = verifyInfo.avatar
                        FrescoImageHelper.showImage(
                            binding.mIvAvatar,
                            if (TextUtils.isEmpty(verifyInfo.avatar)) userInfo?.avatar else verifyInfo.avatar
                        )
                        binding.mTvName.text =
                            if (TextUtils.isEmpty(verifyInfo.nickname)) userInfo?.nickname else verifyInfo.nickname
                        val sloganTmp =
                            if (TextUtils.isEmpty(verifyInfo.slogan)) userInfo?.userInfo?.slogan else verifyInfo.slogan
                        // The bio row is hidden when the chosen slogan is empty.
                        binding.llBio.visibility =
                            if (TextUtils.isEmpty(sloganTmp)) View.GONE else View.VISIBLE
                        binding.tvSlogan.text =
                            if (TextUtils.isEmpty(verifyInfo.slogan)) userInfo?.userInfo?.slogan else verifyInfo.slogan
                    }
                }
            }
        }else{

            loadPhotoList()
            FrescoImageHelper.showImage(binding.mIvAvatar, userInfo?.avatar)
            // For other users, the alias is shown when present, otherwise the nickname.
            binding.mTvName.text = userInfo?.alias ?: userInfo?.nickname
            val sloganTmp = userInfo?.userInfo?.slogan
            binding.llBio.visibility = if ( TextUtils.isEmpty(sloganTmp)) View.GONE else View.VISIBLE
            binding.tvSlogan.text = userInfo?.userInfo?.slogan
        }
        binding.mViewOnline.visibility = if (userInfo?.online == true) VISIBLE else GONE

        //性别年龄
        binding.mTvUserAge.setStartDrawable(
            if (userInfo!!.gender == 1) R.mipmap.user_icon_age_man else R.mipmap.user_icon_age_girl
        )
        binding.mTvUserAge.text = userInfo?.age.toString()
        binding.mTvUserAge.setTextColor(if(userInfo!!.gender == 1)getColor(R.color.color_5CA9FC) else getColor(R.color.color_EE6AE7))
        // The real-person badge shows only when realPeople is 1.
        if (userInfo?.realPeople == 1) {
            binding.mTvAuth.text = getText(R.string.mine_Real_person_Authentication)
            binding.mTvAuth.setStartDrawable(R.mipmap.mine_icon_authed)
            binding.mTvAuth.visibility = VISIBLE
        } else {
            binding.mTvAuth.visibility = GONE
        }
        //id
        binding.tvUserId.text = userInfo?.uId
        //底部按钮
        if (isSelf) {
            binding.llLeftBtn.shapeDrawableBuilder.n(getColor(R.color.white)).f()
            binding.tvLeftText.text = getString(R.string.ai_Edit)
            binding.tvLeftText.setStartDrawable(R.mipmap.user_icon_edit_black)

            binding.llRightBtn.shapeDrawableBuilder
                .n(getColor(R.color.color_72F4FC)).f()
            binding.tvRightText.text = getString( R.string.user_create_character)
            binding.tvRightText.setStartDrawable(R.mipmap.user_icon_creat_person)
            binding.llRightBtn.visibility =
                if (YOGlobalHttpConfig.isDebugMode()) VISIBLE else GONE
        } else {
            binding.llRightBtn.visibility = VISIBLE
            binding.mTvFollow.visibility = if (userInfo?.canFollow==true) {
                VISIBLE
            } else {
                GONE
            }
            binding.mTvFollow.isSelected = (userInfo?.isFollowed == true)
            binding.mTvFollow.text = getText(
                if ((userInfo?.isFollowed == true)) R.string.ai_followed else R.string.ai_follow
            )
            if (userInfo?.isFirstChat == true) {
                binding.llLeftBtn.shapeDrawableBuilder
                    .n(getColor(R.color.color_EDE57F)).f()
                binding.tvLeftText.text = getString(R.string.user_say_hi)
            } else {
                binding.llLeftBtn.shapeDrawableBuilder
                    .n(getColor(R.color.color_86EDBE)).f()
                binding.tvLeftText.text = getString(R.string.user_chat)
            }
        }
        //标签
        var isInfoTag = userInfo?.useTag?.isEmpty() == false
        binding.llTag.visibility = if (isInfoTag) View.VISIBLE else View.GONE
        userInfo?.useTag?.let { it->
            tagAdapter.setItems(it)

        }
    }



    override fun initFsLayout(): View {
        // binding is assigned only here, and every other method reads it, so they depend on this
        // having run first.
        binding = UserActivityUserDetailBinding.inflate(layoutInflater)

        return binding.root
    }
    private lateinit var binding : UserActivityUserDetailBinding
    /**
     * Typed as Any?, so under EventBus's default event inheritance it receives every posted event.
     * It acts only on a TextPair whose first equals this page's userId, and then shows second as
     * the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(userAlias: Any?) {
        if (userAlias == null) return
        if (userAlias is TextPair) {
            //是当前页面
            if (userId == userAlias.first) {
                binding.mTvName.text = userAlias.second
            }
        }
    }
}
