/*
 * Shows an in-app banner for an incoming message at the top of the host activity and hides it
 * again. show() takes a MsgForeYOBean, fills the inflated views, attaches the panel, plays an
 * entry animation and may vibrate, then posts hideTask to run 2000 ms later. The user can drag the
 * banner upward to dismiss it, or cancel the slide to open the P2P chat, ending a running call
 * first if the host is CallYOActivity. isShowing, the hide callback and the attached flag must
 * stay in step, so every dismiss path clears isShowing, cancels hideTask and calls hideView.
 */
package com.dravorio.message.plugins

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.dravorio.call.activity.CallYOActivity
import com.dravorio.call.bean.MsgForeYOBean
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.viewholder.RecentYOItemViewHolder
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.player.exo.AudioExoPlayer
import util.density.DensityUtils
import com.dravorio.yobasecomponet.util.WeakActivityHandler
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.view.YOForceMsgSlideLayout
import com.syrolio.user.manager.UserProYOManager
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import resource.AppContext
import util.density.DensityUtils as ScreenUtils

/**
 * The banner sits below the status bar and can be suppressed per instance by the message tab
 * through isMsgTabShown, or for all instances through the companion's isForceHidden.
 */
class MsgForceYOPlugin(private val activity: FragmentActivity) : YOPanelPluginLayout() {
    /**
     * Starts as an empty bean so onViewInflated can read its fields before show() has supplied a
     * real message.
     */
    private var msgBean: MsgForeYOBean = MsgForeYOBean()
    var beforeContentView: AppCompatTextView? = null
    var contentView: AppCompatTextView? = null
    /**
     * Schedules hideTask; it is built from the same activity the plugin is attached to.
     */
    private var handler: WeakActivityHandler = WeakActivityHandler(activity, null)
    /**
     * True from a completed show() until a hide or destroy; the entry animation and the
     * onNewMessage() call run only while it is false, so a second message during a visible banner
     * does not re-animate.
     */
    private var isShowing = false
    var nameView: AppCompatTextView? = null
    private var topMargin: Int = 0
    var avatarView: YOSafetySimpleDraweeView? = null
    private var isMsgTabShown = false

    override fun getLayoutId(): Int {
        return R.layout.msg_fs_force_put_plugin
    }

    // Hides the notice and clears the shared bean
    private val hideTask = object : Runnable {
        override fun run() {
            isShowing = false
            handler.removeCallbacks(this)
            // Calls updateBean(null), which clears sharedBean and, because the bean is then null,
            // also clears sharedInstance.
            hideView(true)
            updateBean(null)
        }
    }

    /**
     * Holds state shared by all plugin instances rather than one per activity.
     */
    companion object {
        private var isForceHidden = false
        private var sharedBean: MsgForeYOBean? = null
        private var sharedInstance: MsgForceYOPlugin? = null
        private var sharedSessionId: String? = null
        
        fun updateBean(bean: MsgForeYOBean?) {
            setBean(bean)
            if (getBean() == null) {
                setInstance(null)
            }
        }

        fun getBean(): MsgForeYOBean? {
            return sharedBean
        }

        fun getSessionId(): String? {
            return sharedSessionId
        }

        fun setInstance(instance: MsgForceYOPlugin?) {
            sharedInstance = instance
        }

        fun setBean(bean: MsgForeYOBean?) {
            sharedBean = bean
        }

        fun setChatSessionId(sessionId: String?) {
            sharedSessionId = sessionId
        }
    }

    init {
        // Read once at construction and applied as the top margin in onViewInflated, so the banner
        // starts just below the status bar.
        topMargin = DensityUtils.getStatusBarHeight(activity)
    }

    private fun hideView(immediate: Boolean) {
        // Does nothing when not attached, so repeated dismiss paths are harmless.
        if (!isAttached()) return
        
        setAttached(false)
        
        // Moves the panel up by its own measured height and fades it out before hiding it; a panel
        // not yet measured yields a height of 0 and stays in place.
        val height = getPluginView()?.measuredHeight ?: 0
        getPluginView()?.translationY = -height.toFloat()
        getPluginView()?.alpha = 0f
        getPluginView()?.visibility = View.GONE
    }

    private fun loadAvatar(url: String?) {
        val helper = RecentYOItemViewHolder
        // Known default-avatar URLs map to bundled gender placeholders, while any other URL is
        // loaded remotely; the !! relies on the caller's null check of avatarView.
        when {
            helper.isFemaleAvatar(url) -> {
                FrescoImageHelper.showResourceImage(avatarView!!, R.mipmap.contala_female_default)
            }
            helper.isMaleAvatar(url) -> {
                FrescoImageHelper.showResourceImage(avatarView!!, R.mipmap.contala_male_default)
            }
            else -> {
                FrescoImageHelper.showImage(avatarView, url)
            }
        }
    }

    override fun onViewInflated() {
        val pluginView = getPluginView() ?: return
        val layoutParams = pluginView.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = topMargin
        getPluginView()!!.layoutParams = layoutParams
        
        getPluginView()!!.isClickable = true
        
        val slideLayout = findPluginViewById<YOForceMsgSlideLayout>(R.id.fs_msg_layout)
        avatarView = findPluginViewById(R.id.fs_msg_user_img)
        contentView = findPluginViewById(R.id.fs_msg_content)
        nameView = findPluginViewById(R.id.fs_msg_user_name)
        beforeContentView = findPluginViewById(R.id.fs_msg_content_before)
        
        contentView?.text = msgBean.content
        // A contact alias takes priority over the name carried in the bean.
        val nickName = NimIMYOManager.getDefaultContactProvider().getAlias(msgBean.account)
        nameView?.text = nickName ?: msgBean.name
        beforeContentView?.visibility = when {
            TextUtils.isEmpty(msgBean.contentBean.beforeContent) -> View.GONE
            else -> View.VISIBLE
        }
        
        if (avatarView != null) {
            loadAvatar(msgBean.imgUrl)
        }
        
        slideLayout.setOnSlideEvent(object : YOForceMsgSlideLayout.OnSlideListener {
            override fun onSlideMove(offset: Int) {
                val translationY = -offset
                // offset is negated so an upward drag moves the panel up; any result that would
                // push it below its resting place is clamped to 0. For example, offset 40 gives
                // -40, while offset -20 gives 20 and is clamped to 0.
                val finalTranslationY = if (getPluginView()!!.translationY == 0f && offset < 0) {
                    0
                } else {
                    if (translationY > 0) 0 else translationY
                }
                getPluginView()!!.translationY = finalTranslationY.toFloat()
            }
            
            override fun onSlideCancel() {
                // A slide that is cancelled while attached counts as a tap: the banner is hidden
                // and the chat is opened.
                if (isAttached()) {
                    hideView(true)
                    if (getActivity() is CallYOActivity) {
                        // In a call screen the call is ended first, and the chat opens in the
                        // endCall callback.
                        CallManager.getInstance().endCall {
                            openChat()
                        }
                    } else {
                        openChat()
                    }
                }
            }
            
            override fun onSlideEnd() {
                // The banner is dismissed only if the drag left it displaced; at 0 it stays and
                // the pending hideTask still applies.
                if (getPluginView()!!.translationY != 0f) {
                    hideView(true)
                }
            }
        })
    }

    fun getActivity(): FragmentActivity {
        return activity
    }

    fun createObjectAnimator(
        target: View,
        duration: Long?,
        repeatCount: Int?,
        propertyName: String,
        interpolator: TimeInterpolator?,
        vararg values: Float
    ): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(target, propertyName, *values)
        objectAnimator.interpolator = interpolator ?: LinearInterpolator()
        // Null arguments fall back to a linear interpolator, a 3000 ms duration and no repeats.
        objectAnimator.duration = duration ?: 3000L
        objectAnimator.repeatCount = repeatCount ?: 0
        return objectAnimator
    }

    fun createDefaultAnimator(
        target: View,
        duration: Long?,
        repeatCount: Int?,
        interpolator: TimeInterpolator?,
        vararg values: Float
    ): ObjectAnimator {
        // The animated property name comes from StringDecoder.decode.
        return createObjectAnimator(target, duration, repeatCount, StringDecoder.decode("", ""), interpolator, *values)
    }

    fun show(bean: MsgForeYOBean, activity: FragmentActivity) {
        // While suppressed, any pending auto-hide is cancelled and a visible banner is removed
        // instead of showing the new message.
        if (isForceHidden || isMsgTabShown) {
            isShowing = false
            handler.removeCallbacks(hideTask)
            hideView(true)
        } else {
            msgBean = bean
            setAttached(false)
            
            contentView?.text = msgBean.content
            nameView?.text = msgBean.name
            beforeContentView?.visibility = when {
                TextUtils.isEmpty(msgBean.contentBean.beforeContent) -> View.GONE
                else -> View.VISIBLE
            }
            
            getPluginView()?.visibility = View.GONE
            
            // Vibrates for 500 ms unless the current user's gender value is 1; a missing user
            // still vibrates.
            if (msgBean.needAnim) {
                val currentUser: UserInfoYOModel? = UserProYOManager.getCurrentUser()
                if (currentUser == null || currentUser.gender != 1) {
                    AudioExoPlayer.vibrate(500L, false)
                }
                if (!isShowing) {
                    AppStateYOComponent.instance?.onNewMessage()
                }
            }
            
            if (!isAttached()) {
                handler.removeCallbacks(hideTask)
                attachToActivity(activity)
                setAttached(true)
                
                if (!isShowing && msgBean.needAnim) {
                    val context: Context = AppContext.getContext()
                    // The start value is 100 dp in pixels; at a density of 3 that gives 300,
                    // animated to 0 over 500 ms.
                    val pixels = ScreenUtils.dpToPx(context, 100f)
                    val startTranslation = pixels * 1.0f
                    val endTranslation = 0.0f
                    
                    getPluginView()?.alpha = 1.0f
                    getPluginView()?.translationY = endTranslation
                    getPluginView()?.visibility = View.VISIBLE
                    
                    val pluginView = getPluginView()
                    if (pluginView != null) {
                        val animator = createDefaultAnimator(pluginView, 500L, 0, null, startTranslation, endTranslation)
                        animator.start()
                    }
                }
                
                // Marks the banner as showing and schedules hideTask for 2000 ms later; the
                // earlier removeCallbacks keeps only one hide pending.
                isShowing = true
                handler.postDelayed(hideTask, 2000L)
            }
        }
    }

    private fun openChat() {
        // Only person-to-person messages with a non-empty account open a chat; other session types
        // do nothing.
        if (msgBean.sessionType == SessionTypeEnum.P2P) {
            if (!TextUtils.isEmpty(msgBean.account)) {
                YOChatHostActivity.ChatHostLauncher(activity, msgBean.account).launch()
            }
        }
    }

    fun setMsgTabShown(shown: Boolean) {
        this.isMsgTabShown = shown
        // Opening the message tab dismisses any visible banner at once, and later show() calls
        // stay suppressed until the tab is reported hidden.
        if (shown) {
            isShowing = false
            handler.removeCallbacks(hideTask)
            hideView(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting isShowing means the next show() on this instance will animate and notify
        // again.
        isShowing = false
    }

    override fun onResume() {
        super.onResume()
    }
}
