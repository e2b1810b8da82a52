/*
 * A FrameLayout that shows an AI character's profile and lets a visitor start a chat with it, or
 * lets its owner open it for editing and save the name the AI calls them. bindInfo fills every
 * view from an AiInfoDetailBean, keeps the lifecycle owner, builds the tag list and then attaches
 * the click, editor and layout listeners. The name is saved either from the keyboard's done action
 * or when a layout pass finds the keyboard hidden and the text changed. The saving flag stops that
 * layout check from starting a second save while one is pending, and the response clears it.
 */
package com.syrolio.user.view

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserLayoutAiUserInfoViewBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.bindToView
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrolio.user.activity.ai.AiUserDetailYOActivity
import com.syrolio.user.adapter.FsTagAdapter
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.ResponseValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.widgets.clearDrawables
import ui.widgets.setEndDrawable
import ui.widgets.setStartDrawable
import page.FsPageCallbacks

class FsAiUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), FsPageCallbacks {

    /**
     * Set to true when a save starts and back to false when the response arrives, whether or not
     * it succeeded; only checkKeyboardVisibility reads it.
     */
    private var saving = false
    private var aiInfo: AiInfoDetailBean? = null
    private var binding: UserLayoutAiUserInfoViewBinding? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set by bindInfo; decides whether the talk button opens the owner's edit flow or a chat.
     */
    private var isMyAi = false
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clearing first drops any children declared in XML, so only the inflated layout is shown.
        removeAllViews()
        addView(inflateLayout())
        initDefaults()
        onAfterInflate()
    }
    override fun onAfterInflate() {

    }

    /**
     * Runs on every bindInfo call; the click and editor listeners are replaced, but each call adds
     * one more global layout listener to the root view's observer.
     */
    override fun initFsEvent() {
        binding?.mLlTalk?.setOnClickListener {
            if (ClickGuard.isRapidClick(it)) {
                return@setOnClickListener
            }
            // bindToView ties the coroutine to the clicked view. For the owner, status -9, -1 or 0
            // shows a toast and any other status opens the AI detail. A visitor gets a P2P chat
            // keyed by yxId, or by an empty id when aiInfo is null.
            GlobalScope.launch(Dispatchers.Main) {
                if (isMyAi) {
                    if (aiInfo?.status == -9) {
                        ToastHelper.showToast(context.getString(R.string.mine_Not_approved))
                    } else if (aiInfo?.status == -1) {
                        ToastHelper.showToast(context.getString(R.string.mine_freeze_offline))
                    } else if (aiInfo?.status == 0) {
                        ToastHelper.showToast(context.getString(R.string.mine_Awaiting_approval))
                    } else {
                        JumpMine.jumpToAiDetail(aiInfo)
                    }
                } else {
                    YOChatHostActivity.ChatHostLauncher(context,
                        aiInfo?.yxId ?: "",
                        aiId = aiInfo?.id,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }.bindToView(it)
        }
        binding?.mTvToPost?.setOnClickListener {
            if (ClickGuard.isRapidClick(it)) {
                return@setOnClickListener
            }
            // Uses the same status gate as the owner's path on the talk button.
            GlobalScope.launch(Dispatchers.Main) {
                if (aiInfo?.status == -9) {
                    ToastHelper.showToast(context.getString(R.string.mine_Not_approved))
                } else if (aiInfo?.status == -1) {
                    ToastHelper.showToast(context.getString(R.string.mine_freeze_offline))
                } else if (aiInfo?.status == 0) {
                    ToastHelper.showToast(context.getString(R.string.mine_Awaiting_approval))
                } else {
                    JumpMine.jumpToAiDetail(aiInfo)
                }
            }.bindToView(it)
        }
        binding?.mEtNamedMe?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                saving = true;
                saveCallYou()
            }
            false
        }
        // Every layout pass, including the keyboard opening or closing, runs the save check again.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            checkKeyboardVisibility()
        }
    }

    // Saves the edited name once the soft keyboard is hidden and the text has changed.
    private fun checkKeyboardVisibility() {
        // Returns early unless the lifecycle owner is AiUserDetailYOActivity; a missing inset
        // counts as 0.
        val heightDiff = ViewCompat.getRootWindowInsets(((lifecycleOwner as? AiUserDetailYOActivity) ?: return).window.decorView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        // The keyboard counts as visible only above 5% of the root height; for example, a 2000 px
        // root needs an inset over 100 px.
        val isKeyboardVisible = heightDiff > rootView.height * 0.05
        // The text is trimmed before it is compared, so adding only spaces never starts a save.
        if (!isKeyboardVisible&&binding!!.mEtNamedMe.text.toString().trim() !=aiInfo?.callYou&&!saving) {
            saving = true
            saveCallYou()
        }
    }

    override fun inflateLayout(): View {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.user_layout_ai_user_info_view, this, false)
        binding =UserLayoutAiUserInfoViewBinding.bind(viewRoot)
        // Focus point (0.5, 0) anchors the avatar's crop at its top centre.
        val focusPoint: PointF = PointF(0.5f, 0f)
        val genericDraweeHierarchy: GenericDraweeHierarchy? = binding?.mIvAvatar?.hierarchy as GenericDraweeHierarchy?
        genericDraweeHierarchy?.setActualImageFocusPoint(focusPoint)
        return viewRoot;
    }

    override fun initDefaults() {
        FsPageCallbacks.applyDefaults(this)
    }

    /**
     * Must run before any save, because saveCallYou needs the id and lifecycle owner stored here.
     */
    fun bindInfo(mData: AiInfoDetailBean, isMyAIer: Boolean, lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        this.aiInfo = mData
        isMyAi = isMyAIer
        if (isMyAIer) {
            binding?.mTvTalk?.text = context.getString(R.string.ai_Edit)
            binding?.mTvTalk?.setStartDrawable(R.mipmap.user_icon_ai_edit2)
        } else {
            binding?.mTvTalk?.text =
                context.getString(if (mData?.gender == 1) R.string.ai_Talk_to_him else R.string.ai_Talk_to_her)
            binding?.mTvTalk?.clearDrawables()
        }
        // An empty story hides the story text and shows the no-moments label; the post button
        // appears only for the owner.
        binding?.mTvRoleStoryShow?.visibility = if (TextUtils.isEmpty(mData?.story)) GONE else VISIBLE
        binding?.mTvNoMoments?.visibility = if (TextUtils.isEmpty(mData?.story)) VISIBLE else GONE
        binding?.mTvToPost?.visibility = if (isMyAIer && TextUtils.isEmpty(mData?.story)) VISIBLE else GONE
        binding?.mTvRoleStoryShow?.text = mData?.story
        binding?.mTvIdentityShow?.text = mData?.identity?.name
        binding?.mTvYouTaShow?.text = mData?.relation?.name
        binding?.mEtNamedMe?.setText(mData?.callYou)
        binding?.mIvAvatar?.let { FrescoImageHelper.showImage(it, mData?.avatar) }
        binding?.mTvAiName?.text = mData?.nickname
        binding?.mTvAiName?.setEndDrawable(if (mData?.gender == 1) R.mipmap.mine_icon_man_small else R.mipmap.mine_icon_girl_small)
        binding?.mTvName?.text = "${mData?.user?.name}";
        binding?.mTvHotNumb?.text = mData?.chatNum.toString()
        binding?.mViewOnline?.visibility = if (mData?.online == 1) VISIBLE else GONE;
        bindTags(mData)
        initFsEvent()
    }

    fun bindTags(mData: AiInfoDetailBean) {
        // A new FlexboxLayoutManager and adapter are made on each bind, so the tags wrap across
        // lines.
        val newAdapter=FlexboxLayoutManager(context)
        binding?.mRvTag?.layoutManager = newAdapter
        binding?.mRvTag?.adapter = FsTagAdapter(mData.aiTags);
    }

    fun saveCallYou() {
        val callYou = binding?.mEtNamedMe?.text.toString().trim()
        // Throws if bindInfo has not supplied an id and a lifecycle owner. aiInfo.callYou changes
        // only on success, so after a failed save the text still differs and the next layout pass
        // with the keyboard hidden tries again.
        UserDetailYOViewModel.saveCallYou(aiInfo?.id!!, callYou)
            .observe(lifecycleOwner!!) { t ->
                t.let {
                    if (ResponseValidator.instance.isSuccess(t)) {
                        aiInfo!!.callYou = callYou
                        ToastHelper.showToast(context.getString(R.string.save_successfully))
                    }
                    saving = false
                }
            }
    }
}
