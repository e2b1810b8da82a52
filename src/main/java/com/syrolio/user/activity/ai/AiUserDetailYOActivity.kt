/*
 * Shows an AI user's profile and lets other users report it from a popup menu. initFsLayout
 * inflates the binding, and initFsView registers with EventBus and injects the routed userId.
 * initFsData then reads that userId to fetch the profile through UserDetailYOViewModel. Each
 * successful response decides whether the profile is the signed-in user's own, then binds the
 * avatar background, the info view and the voice view. An IMMsgEventBean of type 3 repeats the
 * same fetch and binding. onDestroy closes the popup, unregisters from EventBus and stops
 * FastAudioPlayer.
 */
package com.syrolio.user.activity.ai

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.data.IMMsgEventBean
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserActivityAiUserDetailBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.ARouterHolder

@Route(path = "/yohome/main/ai_userInfoFs")
class AiUserDetailYOActivity : BaseYoActivity() {
    /**
     * Null until initFsLayout runs, so every later access goes through safe calls.
     */
    var binding: UserActivityAiUserDetailBinding? = null

    /**
     * Set from the route extras by injection, replaced by the server's id once the profile loads,
     * and then used for refetches and reports.
     */
    var userId: String = ""

    /**
     * True when the loaded profile belongs to the signed-in user, in which case the more icon is
     * not added.
     */
    private var self = false

    private var popupWindow: PopupWindow? = null

    override fun initFsLayout(): View? {
        binding = UserActivityAiUserDetailBinding.inflate(layoutInflater)
        // The focus point (0.5, 0.0) is the horizontal centre at the top edge, so a cropped avatar
        // background keeps the top of the image in view.
        val defaultFocusPoint = PointF(0.5f, 0.0f)
        (binding?.mIvAvatarBg?.hierarchy as GenericDraweeHierarchy?)?.setActualImageFocusPoint(
            defaultFocusPoint
        )
        return binding?.root
    }

    override fun initFsView() {

        EventBus.getDefault().register(this)
        // Injection has to happen before initFsData's fetch, or the request would go out with the
        // empty default userId.
        ARouterHolder.getInstance().inject(this)
    }

    override fun initFsData() {

        val user = UserDetailYOViewModel.getAiUserInfo(userId)
        // The observer is tied to this activity's lifecycle; a failed response or null data leaves
        // the screen untouched.
        user.observe(this) {
            it.takeIf { ResponseValidator.isSuccess(it) }?.data?.let {

                /*如果为空则用之前传过来的参数*/
                userId = it.id ?: userId
                //是自己
                self = it.user?.id?.isNotEmpty() == true && it.user?.id == YOUserManager.getLoggedInUserId()
                if (!self)
                    mYOTitleLayout?.setRightIconWithTint(R.mipmap.user_icon_white_more) {
                        showPopup()
                    }

                FrescoImageHelper.showImage(
                    binding?.mIvAvatarBg,
                    it.avatar
                )
                binding?.fsUserInfoView?.bindInfo(it, self, this)
                binding?.fsVoiceView?.bindData(it, self, this)
            }
        }

    }

    override fun initFsEvent() {
        mYOTitleLayout?.setLeftIcon(R.mipmap.user_icon_white_arrow)
    }

    private fun showPopup() {
        // The popup is built on the first tap and reused afterwards.
        if (popupWindow == null) {
            initPopupWindow()
        }
        popupWindow?.showAsDropDown(mYOTitleLayout?.getRightIcon())
    }

    private fun initPopupWindow() {
        val popupView = layoutInflater.inflate(R.layout.user_layout_pop_ai_tip, null, false)
        // Builds a focusable, wrap-content popup; the transparent background together with the
        // outside-touchable setting lets a tap outside dismiss it.
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.setOutsideTouchable(true)
        popupWindow?.setTouchable(true)

        popupView.findViewById<View>(R.id.mTvReport).setOnClickListener {
            // Ignores a second tap that arrives too soon after the first.
            if (ClickGuard.isFastDoubleClick(it))
                return@setOnClickListener
            // On the main thread, logs a report with code 6 and the current userId, then closes
            // the popup.
            GlobalScope.launch(Dispatchers.Main) {
                //举报
                LogUtil.report(6, userId)
                dismissPopup()
            }.viewLifecycleJob(it)
        }
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup window from outliving the activity; the unregister
        // balances the register in initFsView.
        dismissPopup()
        EventBus.getDefault().unregister(this)

        //销毁播放器
        FastAudioPlayer.stopPlayer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(bean: Any?) {
        // Only an IMMsgEventBean with type 3 triggers any work; other types and null do nothing.
        when (bean) {
            is IMMsgEventBean -> {
                when (bean.type) {
                    3 -> {
                        // Refetches with the current userId and reruns the binding from
                        // initFsData, except that userId itself is not reassigned here.
                        val user =
                            UserDetailYOViewModel.getAiUserInfo(userId)
                        user.observe(this) {
                            it.takeIf { ResponseValidator.isSuccess(it) }?.data?.let {
                                //是自己
                                self =
                                    it.user?.id?.isNotEmpty() == true && it.user?.id == YOUserManager.getLoggedInUserId()
                                //即时更新title
                                if (!self)
                                    mYOTitleLayout?.setRightIconWithTint(R.mipmap.user_icon_white_more) {
                                        showPopup()
                                    }

                                FrescoImageHelper.showImage(
                                    binding?.mIvAvatarBg,
                                    it.avatar
                                )
                                binding?.fsUserInfoView?.bindInfo(it, self, this)
                                binding?.fsVoiceView?.bindData(it, self, this)
                            }
                        }
                    }
                }
            }

            null -> {

            }
        }
    }
}
