/*
 * Shows a user profile screen for either the logged-in user or another user, filling the header,
 * attribute grid, tags, photos, AI cards and moments from server responses. initFsLayout inflates
 * the binding, initFsView wires the adapters and builds the fixed attribute list, and initFsData
 * fetches the profile; each non-null profile emission goes to renderUserInfo, which paints the
 * header and starts the photo, AI-card and moment loads. initFsEvent attaches the click handlers,
 * and isSelf, derived from the route-injected userId, switches between self-editing controls and
 * visitor actions such as greeting, calling, following and blocking. userInfo is shared state that
 * the follow, block and greeting handlers change in place after successful responses, and onResume
 * re-runs initFsData for the own profile on each return after the first.
 */
package com.syrolio.user.activity

import crypto.StringDecoder
import app.data.TextPair
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeApiService
import resource.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.TagEditAdapter
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.EditUserInfo
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.util.MatchMetaUtils
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserActivityUserDetail2Binding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.bindView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.user.adapter.MyBaseInfoAdapter
import com.syrolio.user.adapter.UserAiListAdapter
import com.syrolio.user.adapter.UserDynamiPicListAdapter2
import com.syrolio.user.adapter.UserPhotosAdapter
import com.syrolio.user.bean.UserAttributesBean
import com.syrolio.user.dialog.EditNameBottomDialog
import com.syrolio.user.dialog.EditPersonBottomDialog
import com.syrolio.user.manager.UserProYOManager
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import event.SayHiEvent
import logging.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ResponseValidator
import ui.widgets.setStartDrawable
import app.ui.ClickThrottle
import app.ui.ImageBlurConfig
import app.ui.setSafeClickListener

@Route(path = "/yohome/main/userInfoOneselfFs")
class UserInfoDetailYOActivity2 : BaseYoActivity() {

    /** 用户id */
    @JvmField
    var userId: String = ""
    /**
     * Sends nickname and slogan edits in editBaseInfo and is handed to the empty-tag view so that
     * view can act on it.
     */
    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Latest profile from UserProYOManager, null until the first non-null emission; follow, block
     * and greeting results flip its flags locally so the UI matches without a refetch.
     */
    private var userInfo: UserInfoYOModel? = null
    /**
     * Holds the nine fixed rows from buildAttributes; fillAttribute writes each row's nameValue in
     * place, matching rows by their icon res.
     */
    private val attributeList = ArrayList<UserAttributesBean>()
    private var baseInfoAdapter: MyBaseInfoAdapter? = null

    /** 标签 */
    private lateinit var tagAdapter: TagEditAdapter

    /** 用户生活照 */
    private var photosAdapter: UserPhotosAdapter? = null
    /**
     * Filled in two steps: loadPhotoList clears it and adds the argument-1 batch, then
     * handlePhotoList appends the argument-0 batch, and the adapter is given this same list
     * object.
     */
    private var photoList: ArrayList<MinePictureEntity> = ArrayList()

    /** 用户动态广场 */
    private lateinit var momentsAdapter: UserDynamiPicListAdapter2
    /**
     * Receives AVATAR from the verify-info response on the own profile.
     */
    private var avatarUrl: String? = null
    /**
     * Assigned in initFsLayout; every other method reads it, so they depend on that call having
     * run first.
     */
    private lateinit var binding: UserActivityUserDetail2Binding
    /**
     * Created lazily by showPopupWindow on the first tap of the more icon and reused after that.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * True when the IM login account equals userId under a case-sensitive comparison; decides edit
     * controls, button groups, popup and fee tips.
     */
    private var isSelf = false

    /** ai卡片 */
    private lateinit var aiAdapter: UserAiListAdapter
    private var editNameDialog: EditNameBottomDialog? = null
    private var editPersonDialog: EditPersonBottomDialog? = null
    /**
     * Set only inside initPopupWindow; setUserBlock relabels it, and that path is reached from the
     * block item inside the popup, so the popup already exists.
     */
    private lateinit var blockView: TextView

    /** 视频通话提示布局在屏幕中的位置 */
    private val location = IntArray(2)

    /** 通话解锁所需亲密度 */
    private var unlockCall = 0

    /** 是否解锁 */
    private var unlock = true
    /**
     * True until the first onResume ends; it stops that first resume from fetching a second time
     * right after initFsData.
     */
    private var firstInit = true

    /**
     * Route extras are injected before isSelf is computed, because userId is still empty until
     * inject runs.
     */
    override fun initFsView() {
        ARouter.getInstance().inject(this)
        isSelf = NimIMYOManager.getLoginAccount().equals(userId, false)
        binding.ivCreatArrow.visibility =
            if (isSelf) View.VISIBLE else View.GONE
        /**ai广场*/
        aiAdapter = UserAiListAdapter(this).apply {
            // The adapter receives the same self flag, so the cards can differ on the own profile.
            myself = this@UserInfoDetailYOActivity2.isSelf
        }
        binding.rvAiList.adapter = aiAdapter
        /**动态广场*/
        momentsAdapter = UserDynamiPicListAdapter2(this)
        binding.rvMomentsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it skips relayout of itself on updates.
        binding.rvMomentsList.setHasFixedSize(true)
        binding.rvMomentsList.adapter = momentsAdapter
        binding.rvMomentsList.isNestedScrollingEnabled = false

        /**用户标签*/
        tagAdapter = TagEditAdapter(this)
        // Row direction with wrapping lets tags of varying width flow onto as many lines as
        // needed.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvTagList.layoutManager = layoutManager
        binding.rvTagList.adapter = tagAdapter
        /**个人信息*/
        setupBaseInfoList()
        /**个人照片*/
        setupPhotoList()
        /**基本属性*/
        buildAttributes()
    }

    /**
     * Shows the attribute rows before the profile arrives, then subscribes to the right profile
     * source; loadHotInfo runs on its own and does not wait for the profile.
     */
    override fun initFsData() {
        if (firstInit) {
            // Only the first call seeds the grid with the empty rows; calls from onResume leave
            // the already-filled rows in place.
            baseInfoAdapter?.setItems(attributeList)
        }
        // The data source is chosen by comparing userId with the logged-in user id from
        // YOUserManager.
        if (userId == YOUserManager.getLoggedInUserId()) {
            // Null emissions are ignored, so the previous profile stays on screen; each non-null
            // one replaces userInfo and repaints everything.
            UserProYOManager.getSelfInfo(true).observe(this) {
                if (it != null) {
                    userInfo = it
                    /**个人资料*/
                    renderUserInfo()
                    /**ai广场*/
                    loadAiList()
                    /**动态广场*/
                    loadMoments()
                }
            }
        } else {
            // Same handling for another user's profile: store, render, then load AI cards and
            // moments.
            UserProYOManager.getUserInfo(userId, true).observe(this) {
                if (it != null) {
                    userInfo = it
                    /**个人资料*/
                    renderUserInfo()
                    /**ai广场*/
                    loadAiList()
                    /**动态广场*/
                    loadMoments()
                }
            }
        }
        loadHotInfo()
    }

    override fun initFsEvent() {
        // The more icon and its block/report popup are added only when viewing someone else.
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        if (!isSelf) {
            getMYOTitleLayout()?.setRightIconWithTint(R.mipmap.user_icon_black_v_more) {
                showPopupWindow()
            }
        }
        binding.tvUserId.setOnClickListener {
            copyUserId(it)
        }
        binding.mTvEditInfo.setSafeClickListener {
        }

        binding.mTvGoVistor.setSafeClickListener {
        }

        // A stored Boolean keyed by the logged-in user's id, default false, sends the tap to
        // JumpMine.openMine instead of greeting; the call and chat buttons use the same check.
        binding.llLeftBtn.setSafeClickListener {
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) {
                JumpMine.openMine()
                return@setSafeClickListener
            }
            sayHi(userId)
            userInfo?.isFirstChat
        }

        // When calls are locked and neither party is whitelisted, the tap only toasts the required
        // intimacy and returns. For example, with unlock false and unlockCall 50 the toast shows
        // 50, and with unlockCall 0 the tap does nothing.
        binding.llRightBtn.setSafeClickListener {
            if (!unlock) {
                if (MsgHelper.isInWhiteList(userId).not() && MsgHelper.isInWhiteList(NimIMYOManager.getLoginAccount()).not()) {
                    if (unlockCall > 0) {
                        ToastHelper.showToast(getString(R.string.base_chat_lock_func_tips, unlockCall.toString()))
                    }
                    return@setSafeClickListener
                }
            }
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) {
                JumpMine.openMine()
                return@setSafeClickListener
            }
            // A call starts only when CallManager is idle; otherwise a busy toast appears.
            if (CallManager.getInstance().isIdle()) {
                JumpCallUtils.startCallFromActivity(this@UserInfoDetailYOActivity2, userId)
            } else {
                ToastHelper.showToast(AppContext.getString(R.string.calling_state))
            }
        }
        binding.llLeftChatBtn.setSafeClickListener {
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) {
                JumpMine.openMine()
                return@setSafeClickListener
            }
            // Opens the chat route through ARouter, passing userId and the P2P session type value.
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withString(StringDecoder.decode("", ""), userId)
                .withInt(StringDecoder.decode("", ""), SessionTypeEnum.P2P.value)
                .navigation()
        }

        // Passes the tapped card's id to LogUtil.open; cards with a null id are skipped.
        aiAdapter.setOnItemClickListener { adapter, view, position ->
            val data = aiAdapter.items.get(position) as AiInfoDetailBean
            data.id?.let { LogUtil.open(it) }
        }

        // Only the talk child view reacts. Own cards go to LogUtil.open by id, while other users'
        // cards launch a P2P chat host with the card's yxId (empty when null) and its id.
        aiAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_talk) {
                val bean = aiAdapter.items.get(position) as AiInfoDetailBean
                if (isSelf == true) {
                    LogUtil.open(bean.id!!)
                } else {
                    YOChatHostActivity.ChatHostLauncher(
                        context = this,
                        sessionId = bean.yxId ?: "",
                        aiId = bean.id,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
        }

        // Opens creation only on the own profile; for others the tap has no effect.
        binding.rlCreation.setSafeClickListener {
            if (isSelf) {
                JumpMine.openCreation()
            }
        }
        // Throttled so rapid taps do not open the moment twice; the item id goes to
        // RouteNavigation.openWebPage.
        momentsAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickThrottle.shouldIgnoreClick()) return@setOnItemClickListener
            val item = momentsAdapter.items[position] as MomentsListEntity.ListEntity
            RouteNavigation.openWebPage(item.id, false)
        }

        binding.mTvToCreate.setSafeClickListener {
        }

        // Explicit activity reference that the dialog constructors below receive.
        val activity = this@UserInfoDetailYOActivity2
        binding.mTvFollow.setSafeClickListener {
            setUserFollow()
        }
        /**名字设置*/
        binding.mTvName.setSafeClickListener {
            // The dialog is built only for the own profile, so for others editNameDialog stays
            // null and the ?. calls below do nothing.
            if (editNameDialog == null && isSelf == true) {
                editNameDialog = EditNameBottomDialog(activity)
                    .create()
                    .setSaveListener { content ->
                        editBaseInfo(binding.mTvName, content ?: "")
                    }
            }
            // The dialog is refilled with the current on-screen name on every open, so reopening
            // shows the latest text.
            editNameDialog?.setName(binding.mTvName.text.toString())
            editNameDialog?.show()
        }
        /**个人简介设置*/
        binding.llBio.setSafeClickListener {
            // Same lazy, self-only construction for the bio dialog; saving sends the text as the
            // slogan.
            if (editPersonDialog == null && isSelf == true) {
                editPersonDialog = EditPersonBottomDialog(activity)
                    .create()
                    .setSaveListener { content ->
                        editBaseInfo(binding.tvSlogan, content ?: "")
                    }
            }
            editPersonDialog?.setName(binding.tvSlogan.text.toString())
            editPersonDialog?.show()
        }
    }

    /**
     * Builds the focusable report/block popup once and wires its two items; showPopupWindow calls
     * it only when popupWindow is null.
     */
    private fun initPopupWindow() {
        val blockPopView =
            layoutInflater.inflate(R.layout.user_layout_pop_ai_tip, null, false)
        popupWindow = PopupWindow(
            blockPopView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // With a background drawable set, the focusable popup can close when the user touches
            // outside it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isTouchable = true

        // 设置点击事件
        blockPopView.findViewById<View>(R.id.mTvReport).setOnClickListener {
            // Repeat taps are ignored by ClickGuard; the work then runs on the main dispatcher and
            // the job is tied to the tapped view with bindView.
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                // Hands 0 and the viewed userId to LogUtil.record, then closes the popup.
                LogUtil.record(0, userId)
                dismissPopup()
            }.bindView(it)
        }
        blockView = blockPopView.findViewById<TextView>(R.id.mTvBlock)
        blockPopView.findViewById<View>(R.id.mViewLine).visibility = View.VISIBLE
        // The label reflects block state when the popup is built; setUserBlock changes it later
        // after each successful toggle.
        blockView.text = if (userInfo?.isBlock == true) {
            getText(R.string.ai_Block_cancel)
        } else {
            getText(R.string.ai_Block)
        }
        blockView.visibility = View.VISIBLE
        blockView.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                // The popup is closed before the confirmation dialog opens, so the two never show
                // at once.
                dismissPopup()
                showBlockDialog()
            }.bindView(it)
        }
    }

    /**
     * Fills only the field that matches the view id, nickname for mTvName or slogan for tv_slogan;
     * any other view sends an empty EditUserInfo. A failure toasts the server msg, or an empty
     * string when there is none.
     */
    private fun editBaseInfo(view: View, content: String) {
        val info = EditUserInfo()
        if (view.id == R.id.mTvName) {
            info.nickname = content
        } else if (view.id == R.id.tv_slogan) {
            info.slogan = content
        }
        mineViewModel.editUserInfo(info).observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                ToastHelper.showToast(getString(R.string.upload_user_data_success))
            } else {
                ToastHelper.showToast(it?.msg ?: "")
            }
        }
    }

    /**
     * Sends a greeting for userId. A one-shot LiveData carries the success result, and errors are
     * swallowed, so a failed request shows nothing.
     */
    private fun sayHi(userId: String) {
        val liveData = OnceYOLiveData<HttpYOModel<String>>()
        // Single-entry request body whose value is the target userId.
        val data = mapOf(
            StringDecoder.decode("", "") to userId
        )
        YOHttpManager.request(
            HomeApiService::class.java,
            { it.sendChatGreet(data) },
            onError = { },
            onSuccess = { liveData.value = it }
        )
        // On success, marks the local profile as no longer first-chat and posts a SayHiEvent with
        // the target id, so EventBus subscribers can update their greeting state.
        liveData.observe(this) {
            userInfo?.isFirstChat = false
            // 通知打招呼状态更新
            EventBus.getDefault().post(
                SayHiEvent().apply {
                    setGreeted(true)
                    setTargetId(userId)
                }
            )
            ToastHelper.showToast(AppContext.get().getString(R.string.say_hi_success))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /*********************************************************
     * 用户block*****************************************
     *********************************************************/
    private fun setUserBlock() {
        // Type 0 is sent when the user is currently blocked and 1 otherwise. For example, isBlock
        // false sends 1, and on success isBlock becomes true, the popup label changes to
        // ai_Block_cancel and the toast shows user_Block_success.
        val type = if (userInfo?.isBlock == true) 0 else 1
        MineViewModel.setPersonBlack(userId, type).observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                // With a null userInfo nothing flips, and the label and toast fall back to the
                // not-blocked texts.
                userInfo?.let {
                    it.isBlock = it.isBlock.not()
                }
                blockView.text = if (userInfo?.isBlock == true) {
                    getText(R.string.ai_Block_cancel)
                } else {
                    getText(R.string.ai_Block)
                }

                val text = getString(
                    (if (userInfo?.isBlock == true) {
                        R.string.user_Block_success
                    } else {
                        R.string.user_Block_cancel
                    })
                )

                ToastHelper.showToast(text)
            }
        }
    }

    /*********************************************************
     * 用户关注*****************************************
     *********************************************************/
    private fun setUserFollow() {
        // Sends the current followed flag and inverts it only after success. For example,
        // isFollowed true flips to false, then the toast shows user_follow_cancel and the button
        // shows ai_follow2.
        UserDetailYOViewModel.setUserFollow(userId, userInfo!!.isFollowed).observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                userInfo!!.isFollowed = !userInfo!!.isFollowed
                var text =
                    getString(if (userInfo!!.isFollowed) R.string.user_follow_success else R.string.user_follow_cancel)
                ToastHelper.showToast(text)
                // The selected state drives the button's followed styling alongside the text
                // change.
                binding.mTvFollow.isSelected = userInfo?.isFollowed == true
                binding.mTvFollow.text = if (userInfo?.isFollowed == true) {
                    getText(R.string.ai_followed)
                } else {
                    getText(R.string.ai_follow2)
                }
            }
        }
    }

    private fun renderUserInfo() {

        /**用户属性*/
        attributeList.let { attributeList ->
            attributeList.forEach {
                // fillAttribute writes a value only when the profile has one, so a field that
                // comes back empty keeps whatever text the row already had.
                fillAttribute(it)
            }
        }
        baseInfoAdapter?.setItems(attributeList)


        // The name view's selected state marks VIP users, and the SVG badge shows only for them.
        binding.mTvName.isSelected = userInfo?.vip == true
        binding.mSvgIv.visibility = if (userInfo?.vip == true) View.VISIBLE else View.GONE
        // Own profile: visitor count and photos, then verify info overrides avatar, name and
        // slogan wherever its field is non-empty and falls back to the profile otherwise.
        if (userId == YOUserManager.getLoggedInUserId()) {
            renderVisitorCount(userInfo?.passivityToDayCount ?: 0)
            loadPhotoList()
            MineViewModel.getVerifyInfo().observe(this) {
                if (ResponseValidator.isSuccess(it) &&
                    it != null &&
                    it.data != null
                ) {
                    it.data?.let {
                        avatarUrl = it.AVATAR
                        FrescoImageHelper.showImage(
                            binding.mIvAvatar,
                            if (TextUtils.isEmpty(it.AVATAR)) userInfo?.avatar else it.AVATAR
                        )
                        FrescoImageHelper.showImage(
                            binding.mIvAvatarBg,
                            "${MatchMetaUtils.stripPrefix((if (TextUtils.isEmpty(it.AVATAR)) userInfo?.avatar else it.AVATAR) ?: "")}${ImageBlurConfig.blurSuffix}"
                        )
                        binding.mTvName.text =
                            if (TextUtils.isEmpty(it.NICKNAME)) userInfo?.nickname else it.NICKNAME
                        binding.mTvSlogan.text =
                            if (TextUtils.isEmpty(it.SLOGAN)) userInfo?.userInfo?.slogan else it.SLOGAN
                    }
                }
            }
        } else {
            // Another user's profile: fee tips, photos, and the avatar with its blurred copy taken
            // straight from the profile.
            renderFeeTips()
            loadPhotoList()
            FrescoImageHelper.showImage(binding.mIvAvatar, userInfo?.avatar)
            FrescoImageHelper.showImage(
                binding.mIvAvatarBg,
                "${MatchMetaUtils.stripPrefix(userInfo?.avatar ?: "")}${ImageBlurConfig.blurSuffix}"
            )
            // A non-null alias wins over the nickname, even when it is an empty string.
            binding.mTvName.text = userInfo?.alias ?: userInfo?.nickname
            binding.mTvSlogan.text = userInfo?.userInfo?.slogan
        }

        // The frame is shown only for a non-empty avatarFrame; this method never hides it again.
        if (TextUtils.isEmpty(userInfo?.avatarFrame).not()) {
            binding.mIvAvatarVip.visibility = View.VISIBLE
            binding.mIvAvatarVip.setImageURI(userInfo?.avatarFrame)
        }
        binding.mViewOnline.visibility = if (userInfo?.online == true) View.VISIBLE else View.GONE
        // Both age badges are hidden first. gender 1 then shows the man badge, and any other
        // value, 0 included, shows the woman badge.
        binding.mTvUserAgeMan.visibility = View.GONE
        binding.mTvUserAgeWoman.visibility = View.GONE
        // userInfo is non-null here because renderUserInfo runs only right after a non-null
        // profile was stored.
        if (userInfo!!.gender == 1) {
            binding.mTvUserAgeMan.visibility = View.VISIBLE
            binding.mTvUserAgeMan.text = userInfo?.age?.toString()
        } else {
            binding.mTvUserAgeWoman.visibility = View.VISIBLE
            binding.mTvUserAgeWoman.text = userInfo?.age?.toString()
        }


        // Whitelisted accounts get the official tag and lose the greet and call buttons; their
        // verification icons are left untouched.
        if (MsgHelper.isInWhiteList(userInfo?.id)) {
            binding.tvOfficialTag.visibility = View.VISIBLE
            binding.llLeftBtn.visibility = View.GONE
            binding.llRightBtn.visibility = View.GONE
        } else {
            binding.tvOfficialTag.visibility = View.GONE
            // 真人认证
            binding.mIvAuthRealPerson.visibility = if (userInfo?.realPeople == 1) View.VISIBLE else View.GONE
            // 实名认证
            binding.mIvAuthRealName.visibility = if (userInfo?.realNamed == true) View.VISIBLE else View.GONE
            // 电话认证
            binding.mIvAuthPhone.visibility = if (userInfo?.phoned == true) View.VISIBLE else View.GONE
        }

        binding.tvUserId.text = "${userInfo?.uId}"


        // For others this runs after the whitelist branch, so llRightBtn is visible again for
        // whitelisted accounts while llLeftBtn stays hidden.
        if (isSelf == true) {
            binding.mLlTopMeViewBtn.visibility = View.VISIBLE
            binding.mLlTopOtherViewBtn.visibility = View.GONE
        } else {
            binding.mLlTopMeViewBtn.visibility = View.GONE
            binding.mLlTopOtherViewBtn.visibility = View.VISIBLE
            binding.llRightBtn.visibility = View.VISIBLE

            // Follow appears only when canFollow is true; its selected state and text mirror
            // isFollowed.
            binding.mTvFollow.visibility = if (userInfo?.canFollow == true) View.VISIBLE else View.GONE
            binding.mTvFollow.isSelected = userInfo?.isFollowed == true
            binding.mTvFollow.text =
                if (userInfo?.isFollowed == true) getText(R.string.ai_followed) else getText(
                    R.string.ai_follow2
                )
            binding.tvLeftText.text = getString(R.string.user_say_hi_d)
            binding.tvLeftText.setStartDrawable(R.mipmap.user_icon_say_hi_d)
            // Starts the video-call tip slide-in, which addVideoChatTipLayout allows only once per
            // screen.
            addVideoChatTipLayout()
        }

        // Null tags are filtered out before display. With no tags, the empty view shows state 1
        // for this userId and gets the activity and view model.
        if (userInfo?.useTag.isNullOrEmpty().not()) {
            userInfo?.useTag?.let {
                tagAdapter.setItems(ArrayList(it.filterNotNull()))
            }
            binding.rvTagList.visibility = View.VISIBLE
            binding.mEmptyViewTag.visibility = View.GONE
        } else {
            binding.rvTagList.visibility = View.GONE
            binding.mEmptyViewTag.visibility = View.VISIBLE
            binding.mEmptyViewTag.showEmptyState(1, userId)
            binding.mEmptyViewTag.setDependencies(this, mineViewModel)
        }
    }

    // 拉黑确认弹窗
    private fun showBlockDialog() {
        // Confirmation step before blocking or unblocking; setUserBlock runs only from the sure
        // button, after the dialog closes.
        val title = getString(R.string.user_block_title)
        val message = getString(R.string.user_block_tip)
        val yesText = getString(R.string.confirm)

        val dialog = FsCommonDialogFragment.newInstance(title, message, yesText)

        dialog.setOnSureClick {
            dialog.dismiss()
            setUserBlock()
        }
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup's window from outliving the activity.
        dismissPopup()
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
    }

    private fun showPopupWindow() {
        // The popup is built on first use so that its block label reads the profile loaded by
        // then.
        if (popupWindow == null) {
            initPopupWindow()
        }
        // 显式指定锚点视图位置
        val anchor = getMYOTitleLayout()?.getRightIcon()
        // Drops the popup below the title bar's right icon.
        popupWindow?.showAsDropDown(anchor)
    }

    override fun initFsLayout(): View {
        // Creates the binding that every other method reads; the inflated root becomes the content
        // view.
        binding = UserActivityUserDetail2Binding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Copies the displayed uId as plain text; an empty or missing uId returns before the clipboard
     * is touched.
     */
    private fun copyUserId(view: View) {
        // 获取系统剪贴板服务
        val clipboard = getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        val uId = userInfo?.uId ?: ""
        if (TextUtils.isEmpty(uId)) {
            return
        }
        // 创建剪贴数据
        val clip = ClipData.newPlainText(StringDecoder.decode("", ""), uId)
        clipboard.setPrimaryClip(clip)
        ToastHelper.showToast(getString(R.string.msg_list_text_item_copy_success))
    }

    /**
     * Appends the second photo batch to what loadPhotoList already put in photoList; it never
     * clears, so it must follow that step. Empty results show the empty view with state 0.
     */
    private fun handlePhotoList(httpYOModel: HttpYOModel<ListBean<MinePictureEntity>>?) {
        val list = httpYOModel?.data?.list
        if (list != null && list.isNotEmpty()) {
            photoList.addAll(list)
        }

        if (photoList.isNotEmpty()) {
            // Gives the adapter the same list object each time, now holding both batches.
            photosAdapter?.setItems(photoList)
            binding.mEmptyViewPhoto.visibility = View.GONE
            binding.mRvPhotos.visibility = View.VISIBLE
        } else {
            binding.mEmptyViewPhoto.visibility = View.VISIBLE
            binding.mRvPhotos.visibility = View.GONE
            binding.mEmptyViewPhoto.showEmptyState(0, userId)
        }
        AppLog.logDebugNoTag("" + photoList.size)
    }

    /**------------ai列表-----------------*/
    private fun loadAiList() {
        // On an empty list, only the own profile shows the no-creations text and create button,
        // and llAi appears only for self in debug mode. With cards present, llAi depends on debug
        // mode alone. Failed responses or a null list change nothing.
        val dataType = StringDecoder.decode("", "")
        UserDetailYOViewModel.getAiList(dataType, userId).observe(this) {
            if (ResponseValidator.isSuccess(it) && it != null && it.data != null) {
                it.data?.list?.let {
                    if (it.isEmpty()) {
                        binding.mTvNoCreations.visibility =
                            if (isSelf == true) View.VISIBLE else View.GONE
                        binding.mTvToCreate.visibility = if (isSelf == true) View.VISIBLE else View.GONE
                        binding.llAi.visibility =
                            if (isSelf == true && YOGlobalHttpConfig.isDebugMode()) View.VISIBLE else View.GONE
                    } else {
                        binding.llAi.visibility = if (YOGlobalHttpConfig.isDebugMode()) View.VISIBLE else View.GONE
                    }
                    // 根据大小设置rc高度
                    if (it.size > 2) {
                        val params = binding.rvAiList.layoutParams
                        params.height = resources.getDimensionPixelSize(R.dimen.ydp_200)
                        binding.rvAiList.layoutParams = params
                    }
                    aiAdapter.setItems(it)
                }
            }
        }
    }


    /**-----------------动态列表-------------------*/
    private fun loadMoments() {
        // Two-entry request map whose second value is the viewed userId.
        val param = java.util.HashMap<String, String>()
        param[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        param[StringDecoder.decode("", "")] = userId
        UserDetailYOViewModel.getMomentsList(param).observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                val picList = ArrayList<MomentsListEntity.ListEntity>()
                it?.data?.list?.let {
                    // Keeps only moments with non-empty images or a non-null videos field. For
                    // example, 5 items of which 2 are text-only leave 3 cards; none left shows the
                    // empty view with state 2.
                    it.forEach { item ->
                        if (TextUtils.isEmpty(item.images).not()) {
                            picList.add(item)
                        } else if (item.videos != null) {
                            picList.add(item)
                        }
                    }
                }
                if (picList.isEmpty()) {
                    binding.rvMomentsList.visibility = View.GONE
                    binding.mEmptyViewAction.visibility = View.VISIBLE
                    binding.mEmptyViewAction.showEmptyState(2, userId)
                } else {
                    binding.rvMomentsList.visibility = View.VISIBLE
                    binding.mEmptyViewAction.visibility = View.GONE
                    momentsAdapter.setItems(picList)
                }
            }
        }
    }

    /**------------图片列表-----------------*/
    private fun loadPhotoList() {
        // Two chained requests with arguments 1 and then 0. The second starts only after the first
        // succeeds, and the first clears photoList, so a repaint does not duplicate photos. A
        // failed first request leaves the old list and skips the second.
        if (isSelf) {
            UserDetailYOViewModel.getMyPhotoList(1).observe(this) {
                if (ResponseValidator.isSuccess(it)) {
                    photoList.clear()
                    it?.data?.list?.let { list ->
                        if (list.size > 0) {
                            photoList.addAll(list)
                        }
                    }
                    UserDetailYOViewModel.getMyPhotoList(0).observe(this) {
                        handlePhotoList(it)
                    }
                }
            }
        } else {
            UserDetailYOViewModel.getPhotoList(userId, 1).observe(this) {
                if (ResponseValidator.isSuccess(it)) {
                    photoList.clear()
                    it?.data?.list?.let { list ->
                        if (list.size > 0) {
                            photoList.addAll(list)
                        }
                    }
                    UserDetailYOViewModel.getPhotoList(userId, 0).observe(this) {
                        handlePhotoList(it)
                    }
                }
            }

        }
    }

    /**------------生活照-----------------*/
    private fun setupPhotoList() {
        // Horizontal strip of photos; fixed size because item changes do not resize the strip.
        binding.mRvPhotos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.mRvPhotos.setHasFixedSize(true)
        photosAdapter = UserPhotosAdapter(this)
        binding.mRvPhotos.adapter = photosAdapter
        photosAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickThrottle.shouldIgnoreClick()) return@setOnItemClickListener
            // Opens the viewer at the tapped index with the adapter's whole list, with throttling
            // against double taps.
            RouteNavigation.openWithSerializableList(position, photosAdapter?.items)
        }
    }

    /**------------基本资料-----------------*/
    private fun setupBaseInfoList() {
        // Three-column grid spaced by the ydp_6 dimension, with nested scrolling turned off.
        binding.mRvBaseInfo.layoutManager = GridLayoutManager(this, 3)
        binding.mRvBaseInfo.setHasFixedSize(true)
        binding.mRvBaseInfo.isNestedScrollingEnabled = false
        val dp6 = resources.getDimensionPixelSize(com.dravorio.youicomponet.R.dimen.ydp_6)
        binding.mRvBaseInfo.addItemDecoration(GridSpacingItemDecoration(3, dp6, false))
        baseInfoAdapter = MyBaseInfoAdapter(this)
        binding.mRvBaseInfo.adapter = baseInfoAdapter
    }

    /**------------设置数据-----------------*/
    private fun buildAttributes() {
        // Clearing first keeps repeated calls from duplicating rows. The list order sets the grid
        // order, and each icon res is also the key that fillAttribute switches on.
        attributeList.clear()
        val data = listOf(
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_Star_sign).toString()
                res = R.mipmap.mine_icon_d_star
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_marry2).toString()
                res = R.mipmap.mine_icon_d_marray
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_country2).toString()
                res = R.mipmap.mine_icon_d_global
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_height).toString()
                res = R.mipmap.mine_icon_d_heigth
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_weight).toString()
                res = R.mipmap.mine_icon_d_weight
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_hometown).toString()
                res = R.mipmap.mine_icon_d_hometown
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_education).toString()
                res = R.mipmap.mine_icon_d_education
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_profession).toString()
                res = R.mipmap.mine_icon_d_worker
            },
            UserAttributesBean().apply {
                name = getString(R.string.mine_profile_income).toString()
                res = R.mipmap.mine_icon_d_year_income
            },
        )
        attributeList.addAll(data)
    }

    /**
     * Looks up the profile field for a row by its icon res and writes nameValue only when that
     * field has content; rows whose res matches no branch stay unchanged.
     */
    private fun fillAttribute(attr: UserAttributesBean) {
        when (attr.res) {
            R.mipmap.mine_icon_d_star -> {
                if (TextUtils.isEmpty(userInfo?.constellation).not()) {
                    attr.nameValue =
                        "${userInfo?.constellation}"
                }
            }

            R.mipmap.mine_icon_d_marray -> {
                if (userInfo?.userInfo != null) {
                    if (TextUtils.isEmpty(userInfo?.userInfo?.maritalStatus_).not()) {
                        attr.nameValue =
                            "${userInfo?.userInfo?.maritalStatus_}"
                    }
                }
            }

            R.mipmap.mine_icon_d_heigth -> {
                if (userInfo?.userInfo != null) {
                    // Height must be above 0; for example, 170 becomes "170", while 0 leaves the
                    // row as it was. Weight below follows the same rule.
                    if (userInfo?.userInfo?.height!! > 0) {
                        attr.nameValue =
                            "${userInfo?.userInfo?.height}" + ""
                    }
                }
            }

            R.mipmap.mine_icon_d_weight -> {
                if (userInfo?.userInfo != null) {
                    if (userInfo?.userInfo?.weight!! > 0) {
                        attr.nameValue =
                            "${userInfo?.userInfo?.weight}" + ""
                    }
                }
            }

            R.mipmap.mine_icon_d_education -> {
                if (userInfo?.userInfo != null) {
                    if (TextUtils.isEmpty(userInfo?.userInfo?.education_).not()) {
                        attr.nameValue =
                            "${userInfo?.userInfo?.education_}"
                    }
                }
            }

            R.mipmap.mine_icon_d_year_income -> {
                if (userInfo?.userInfo != null) {
                    if (TextUtils.isEmpty(userInfo?.userInfo?.yearIncome_).not()) {
                        attr.nameValue = "${userInfo?.userInfo?.yearIncome_}"
                    }
                }
            }

            R.mipmap.mine_icon_d_worker -> {
                if (userInfo?.userInfo != null) {
                    if (TextUtils.isEmpty(userInfo?.userInfo?.job_).not()) {
                        attr.nameValue = "${userInfo?.userInfo?.job_}"
                    }
                }
            }

            // Country and hometown keep only the text before MatchMetaUtils' separator.
            R.mipmap.mine_icon_d_global -> {
                if (TextUtils.isEmpty(userInfo?.areaName).not()) {
                    attr.nameValue = MatchMetaUtils.takeBeforeSeparator(userInfo?.areaName!!)
                }
            }

            R.mipmap.mine_icon_d_hometown -> {
                if (TextUtils.isEmpty(userInfo?.userInfo?.homeTown_).not()) {
                    attr.nameValue = MatchMetaUtils.takeBeforeSeparator(userInfo?.userInfo?.homeTown_!!)
                }
            }
        }
    }

    /**
     * Any touch-down anywhere hides a visible video-call tip, and the event is still dispatched
     * normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (binding.fusuDetailVideoChatTipLayout.visibility == View.VISIBLE) {
                binding.fusuDetailVideoChatTipLayout.visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /** 增加-添加视频通话的提示tips */
    private var canAdded = false
    /**
     * Runs at most once, guarded by canAdded. It waits for a layout pass where the tip has
     * positive screen coordinates, because its width and position are not valid before layout.
     */
    private fun addVideoChatTipLayout() {
        if (canAdded) {
            return
        }
        canAdded = true
        binding.fusuDetailVideoChatTipLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 获取提示布局在屏幕中的位置
                binding.fusuDetailVideoChatTipLayout.getLocationOnScreen(location)
                // The listener keeps firing until both coordinates are above 0, then removes
                // itself so the animation starts only once.
                if (location[0] > 0 && location[1] > 0) {
                    binding.fusuDetailVideoChatTipLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lifecycleScope.launch(Dispatchers.Main) {
                        animateTipLayout(binding.fusuDetailVideoChatTipLayout.width)
                    }
                }
                // Logs both coordinates on every layout pass, including the ones that fail the
                // check.
                AppLog.logVerboseNoTag("${location[0]}${location[1]}")
            }
        })
    }

    /**
     * Animates the property named by the decoded string from -viewWidth to 0 over 500 ms; for
     * example, a width of 300 starts at -300.
     */
    private fun animateTipLayout(viewWidth: Int) {
        // 设置 fusuDetailVideoChatTipLayout 的初始位置
        val animator = ObjectAnimator.ofFloat(
            binding.fusuDetailVideoChatTipLayout,
            StringDecoder.decode("", ""),
            -viewWidth.toFloat(),
            0f
        )
        animator.duration = 500 // 动画时长 500 毫秒
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The tip becomes visible only as the slide begins, so it never flashes at its
                // final position first.
                binding.fusuDetailVideoChatTipLayout.visibility = View.VISIBLE
            }
        })
        animator.start()
    }

    /**
     * The own profile refetches on every resume after the first; the first resume only clears
     * firstInit because initFsData has just run.
     */
    override fun onResume() {
        super.onResume()
        if (isSelf && firstInit.not()) {
            initFsData()
        }
        firstInit = false
    }


    /**
     * Returning true opts this screen into EventBus delivery, which userAlias and the SayHiEvent
     * flow rely on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Receives any event on the main thread but only acts on a TextPair whose first value equals
     * userId, showing its second value as the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(event: Any?) {
        event ?: return
        when (event) {
            is TextPair -> {
                if (event is TextPair && userId == (event as TextPair).first) {
                    binding.mTvName.text = (event as TextPair).second
                }
            }
        }
    }

    /**
     * Sets unlock to intimacy >= unlockCall. For example, intimacy 30 against unlockCall 50 locks
     * calls. When intimacy is absent, both fields keep their defaults.
     */
    private fun loadHotInfo() {
        GiftViewModel.getImCenter(lifecycleScope, StringDecoder.decode("", ""), userId).observe(this) {
            if (ResponseValidator.isSuccess(it) && it != null) {
                it.data?.let {
                    it.intimacy?.let { uIntimacy ->
                        unlock = uIntimacy.intimacy >= it.unlockCall!!
                        unlockCall = it.unlockCall!!
                    }
                }
            }
        }
    }

    /**
     * A missing msgPrice becomes -1. Any price above 0, for example 20, shows the amount text with
     * "20"; 0 or missing shows the free text.
     */
    private fun renderFeeTips() {
        if (isSelf) {
            // 本人主页不提示费用
            binding.tvFeeTips.visibility = View.GONE
            return
        }
        val price = userInfo?.msgPrice ?: -1
        if (price > 0) {
            binding.tvFeeTips.text = getString(R.string.user_fee_amount_tips, price.toString())
        } else {
            binding.tvFeeTips.text = getString(R.string.user_fee_free_tips)
        }
        binding.tvFeeTips.visibility = View.VISIBLE
    }

    /**
     * Hidden at 0 or below, though the text is still set.
     */
    private fun renderVisitorCount(count: Int) {
        binding.mTvVisitorCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.mTvVisitorCount.text = count.toString()
    }

    /** How the decompiled pieces beside this screen (NameEditCallback, PopupBlockClick, ...) reach its members. */
    companion object {
        /**
         * Each accessor forwards straight to the private member; invokeSetUserBlock, for example,
         * runs the same request and UI update as the dialog's sure button.
         */
        fun getBinding(a: UserInfoDetailYOActivity2) = a.binding
        fun getUserInfo(a: UserInfoDetailYOActivity2) = a.userInfo
        fun getEditNameDialog(a: UserInfoDetailYOActivity2) = a.editNameDialog
        fun getEditPersonDialog(a: UserInfoDetailYOActivity2) = a.editPersonDialog
        fun invokeEditInfo(a: UserInfoDetailYOActivity2, view: View, content: String) = a.editBaseInfo(view, content)
        fun invokeHandlePhotoList(a: UserInfoDetailYOActivity2, model: HttpYOModel<ListBean<MinePictureEntity>>?) = a.handlePhotoList(model)
        fun invokeAnimateTipLayout(a: UserInfoDetailYOActivity2, width: Int) = a.animateTipLayout(width)
        fun invokeDismissPopup(a: UserInfoDetailYOActivity2) = a.dismissPopup()
        fun invokeSetUserBlock(a: UserInfoDetailYOActivity2) = a.setUserBlock()
        fun invokeShowBlockDialog(a: UserInfoDetailYOActivity2) = a.showBlockDialog()
    }
}
