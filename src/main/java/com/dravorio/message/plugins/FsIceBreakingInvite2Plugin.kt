/*
 * Shows a bottom-pinned invite panel for a matched user. The panel is filled from a
 * MatchInfoFsBean that arrives on a shared bus LiveData while the host is resumed, and it is
 * closed by a countdown, a timer, an upward slide, its buttons or incoming signals.
 * onMatchInfoChanged stores a bean only when none is held and nothing is animating, then calls
 * showDialog, which attaches the view, animates it in, registers for custom notifications and
 * schedules a timed dismissal when the entry animation ends. Every close path ends in
 * animateHideDialog, which clears matchInfo, unregisters from both event sources, reports false to
 * sListener and removes the view after its exit animation. The camera button passes through
 * permission and video-auth checks before the panel reports a started call.
 */
package com.dravorio.message.plugins

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.log.AppLog

import resource.AppContext
import resource.DisplayUtils

import com.alibaba.fastjson.JSON
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.message.bean.MatchInfoFsBean
import com.dravorio.message.util.CallController
import com.dravorio.mine.util.VideoAuthCheckUtils
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.livedata.BusEventYOLiveData
import com.dravorio.yoim.bean.NimMessage
import com.dravorio.yoim.nimsg.CustomNotificationRegister
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.lister.AuthCheckListener
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.YOForceMsgSlideLayout

import app.call.api.CallApi
import app.util.ResponseValidator
import app.model.MsgEvent
import crypto.StringDecoder
import permission.PermissionChecker
import image.ImageBinder
import listener.VideoCallListener
import observer.CustomNotificationObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import okhttp3.internal.format

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 破冰邀请弹窗插件：展示匹配信息，倒计时结束、滑动或点击操作后关闭。
 */
class FsIceBreakingInvite2Plugin(mActivity: FragmentActivity) : YOPanelPluginLayout(),
    CustomNotificationObserver {
    /**
     * Used as lifecycle owner for the permission observer, as parent scope for the dismissal job,
     * and as the target for attaching the panel and launching permission requests.
     */
    private val activity: FragmentActivity = mActivity
    /**
     * A null value means no invite is active. Only onMatchInfoChanged sets it, and
     * animateHideDialog clears it, so the non-null checks in the close handlers stop them from
     * acting twice on one invite.
     */
    private var matchInfo: MatchInfoFsBean? = null

    /**
     * Muted in onViewInflated and closed on every stop path; stopAudioPlayer swallows and prints
     * the errors that close throws.
     */
    val audioPlayerUtils by lazy {
        CallController()
    }

    // 动画进行中标志，防止重复触发
    private var isAnimating = false
    /**
     * Checked together with isAnimating and matchInfo before the countdown, the off button, the
     * camera button and onMsgEvent act; while it is true, those paths do nothing.
     */
    private var isBusy = false
    /**
     * Mirrors the current registration with CustomNotificationRegister, so
     * setNimObserverRegistered calls through only on a real change.
     */
    private var isNimObserverRegistered: Boolean = false

    // 匹配信息的监听
    // 注意：这里使用 Observer 泛型需匹配 BusEventYOLiveData 的类型
    private val liveDataObserver = Observer<MatchInfoFsBean> { matchInfo ->
        onMatchInfoChanged(matchInfo)
    }

    init {
        LifecycleRegistry(mActivity)
    }

    // 延迟到期后关闭弹窗
    private val dismissRunnable = Runnable {
        // Run directly inside the coroutine that scheduleDismiss launches; it is never posted to a
        // view.
        onDismissTimeout()
    }

    // --- Runnable 定义倒计时逻辑 ---
    private var countdownRunnable: Runnable? = null

    /**
     * 倒计时任务，每秒执行一次。
     */
    private inner class CountdownTask(private var remaining: Int, private val fsTvOffTime: TextView) :
        Runnable {
        /**
         * Decrements before drawing. For a countdownTime of 3, the ticks one second apart show 2,
         * 1 and 0, and the third tick closes the panel. Rescheduling goes through pluginView, so
         * removeCallbacks on that same view is what stops the task.
         */
        override fun run() {
            remaining--

            // 更新 UI
            fsTvOffTime.text = "($remaining"

            // At zero the task stops reposting itself, so the countdown ends after one closing
            // attempt even if the guard below skips it.
            if (remaining > 0) {
                // 如果还有时间，1秒后再次执行自己
                pluginView?.postDelayed(this, 1000)
            } else {
                // 时间到！

                if (!isAnimating && matchInfo != null && !isBusy) {
                    // Audio stops first, then the hangup is sent while matchInfo still holds the
                    // channel and user. animateHideDialog clears matchInfo, so calling dismiss
                    // first would skip the server hangup.
                    stopAudioPlayer()
                    hangupCall()
                    dismissDialog()
                }
            }
        }
    }

    // 延迟关闭的协程任务
    private var delayJob: Job? = null

    companion object {
        /**
         * Shared by all instances: showDialog sets it, and every animateHideDialog call resets it,
         * even when no view is attached.
         */
        @JvmField
        var sShowing = false
        /**
         * Static, so the instance that is showing reports to it. It receives true after video auth
         * passes, and false whenever an attached panel is hidden.
         */
        var sListener: VideoCallListener? = null

        @JvmField
        val sEncodedTextOne = StringDecoder.decode("", "")
        @JvmField
        val sEncodedTextTwo = StringDecoder.decode("", "")

        /**
         * Process-wide channel looked up by a decoded key. onResume observes it and onPause
         * detaches, so invites reach this panel only while the host is resumed.
         */
        val busEventLive: BusEventYOLiveData<MatchInfoFsBean> =
            BusEventStore.getOrCreateEvent<MatchInfoFsBean>(StringDecoder.decode("", ""))

    }

    /**
     * Computed once at construction from the activity's resources.
     */
    private val defaultHeight = getDefaultHeight(activity)

    override fun onViewInflated() {
        // EventBus throws when an already registered subscriber registers again, so registration
        // is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Requires the panel's layout params to be FrameLayout params, otherwise the cast throws.
        // The panel is pinned to the bottom, 180dp above it.
        pluginView!!.layoutParams = (pluginView!!.layoutParams as FrameLayout.LayoutParams).apply {
            bottomMargin = DisplayUtils.dp2px(AppContext.getContext(), 180f)
            gravity = Gravity.BOTTOM
        }
        pluginView!!.isClickable = true

        val slideLayout = findView(R.id.fs_cl_slide_container) as YOForceMsgSlideLayout
        slideLayout.setOnSlideEvent(object : YOForceMsgSlideLayout.OnSlideListener {
            override fun onSlideMove(distance: Int) {
                // A positive distance lifts the panel: distance 40 gives translationY -40.
                val targetY = -distance

                // 只允许向上偏移，不低于原始位置
                val translatedTarget = if (pluginView!!.translationY != 0f || distance >= 0) {
                    if (targetY > 0) 0 else targetY
                } else 0

                pluginView!!.translationY = translatedTarget.toFloat()
            }

            override fun onSlideEnd() {
                // Any nonzero offset at release closes the panel with the upward exit animation,
                // so even a 1px lift dismisses it; no hangup is sent on this path.
                if (pluginView!!.translationY != 0f)
                    hideDialog(true)
            }

            // A cancelled slide leaves the current translation in place.
            override fun onSlideCancel() {
            }
        })

        val girlHead =
            findView(R.id.fs_sdv_ice_break_girl_head) as YOSafetySimpleDraweeView
        val girlName = findView(R.id.fs_tv_ice_break_girl_name) as TextView
        val girlNewNf: View = findView(R.id.fs_stv_ice_break_girl_new) as TextView
        val girlAge = findView(R.id.fs_tv_ice_break_age) as TextView
        val girlSign = findView(R.id.fs_tv_ice_break_girl_sign) as TextView
        val fsTvFreeTime = findView(R.id.fs_tv_ice_break_girl_top) as TextView
        val fsTvTopIncome = findView(R.id.fs_tv_ice_break_girl_top2) as TextView
        val fsLlOffMatch: View =
            findView(R.id.fs_ll_ice_break_girl_camera_off) as LinearLayout
        val fsIvStartMatch: View =
            findView(R.id.fs_iv_ice_break_girl_camera) as ImageView
        val fsTvOffTime =
            findView(R.id.fs_tv_ice_break_girl_off_time) as TextView

        // Fields, the countdown and the button listeners are set only when a bean is held at
        // inflation. Without one, the layout keeps its defaults and the buttons do nothing.
        matchInfo?.let { matchInfo ->
            ImageBinder.bind(girlHead, matchInfo.avatar)
            girlName.text = matchInfo.name
            // 自动调整
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                girlName,
                DisplayUtils.dp2px(AppContext.getContext(), 12f),
                DisplayUtils.dp2px(AppContext.getContext(), 15f),
                1,
                0
            )
            girlNewNf.visibility = if (matchInfo.otherNewUser) View.VISIBLE else View.GONE
            girlAge.text = matchInfo.age.toString()
            girlSign.text = AppContext.formatString(R.string.item_constellation, matchInfo.constellation)

            // Zero or negative income hides the income line rather than showing a zero rate.
            if (matchInfo.answerIncome > 0) {
                fsTvTopIncome.text = format(
                    AppContext.getString(R.string.fs_flower_minute), matchInfo.answerIncome
                )
                fsTvTopIncome.visibility = View.VISIBLE
            } else {
                fsTvTopIncome.visibility = View.GONE
            }

            // The free-time line follows the same rule: it appears only for a positive duration.
            if (matchInfo.freeDuration > 0) {
                fsTvFreeTime.visibility = View.VISIBLE
                fsTvFreeTime.text =
                    AppContext.formatString(R.string.fs_mine_my_match_call_video_free, matchInfo.freeDuration)
            } else {
                fsTvFreeTime.visibility = View.GONE
            }
            // 自动调整
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                fsTvFreeTime,
                DisplayUtils.dp2px(AppContext.getContext(), 8f),
                DisplayUtils.dp2px(AppContext.getContext(), 12f),
                1,
                0
            )

            // Runs on the view alongside the timer from scheduleDismiss. Whichever reaches its end
            // first closes the panel, and the guards make the later one a no-op.
            startCountdown(matchInfo.countdownTime, fsTvOffTime)

            fsLlOffMatch.setOnClickListener { view -> onCallOffClick(view) }
            fsIvStartMatch.setOnClickListener { view -> onCameraClick(view) }
        }

        // Permission results come back through a bus event rather than an activity callback;
        // onDestroy removes these observers.
        registerPermissionObserver()
        try {
            // The microphone stays muted while the invite is shown; a failure is printed and does
            // not stop the setup.
            audioPlayerUtils.setMicMuted(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerPermissionObserver() {
        // The codes 294 and 295 are the same values that handleCallRequest passes to
        // ActivityLauncher, so either permission result re-enters checkVideoAuthAndCall.
        val liveData = BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", ""))

        liveData.observe(activity, Observer { action ->
            when (action) {
                294 -> checkVideoAuthAndCall()
                295 -> checkVideoAuthAndCall()
            }
        })
    }

    /**
     * Does nothing without an invite. On a pass, it reports true and hides without a hangup. On a
     * failure, it hangs up before dismissing, because dismissing clears matchInfo.
     */
    fun checkVideoAuthAndCall() {
        matchInfo ?: return
        VideoAuthCheckUtils.checkVideoAuth(object : AuthCheckListener {
            override fun onResult(result: Boolean) {
                if (result) {
                    sListener?.onCallStateChanged(true)
                    animateHideDialog()
                } else {
                    hangupCall()
                    dismissDialog()
                }
            }
        })
    }

    fun requestCall(isVideo: Boolean) {
        handleCallRequest(isVideo)
    }

    /**
     * 安排指定延迟（秒）后执行销毁弹窗操作。
     */
    fun scheduleDismiss(delayTime: Int) {
        // Cancels any pending timer first, so at most one is alive; 0 schedules nothing. Example:
        // 15 waits 15000 ms and then closes the panel on the main thread.
        cancelDelayJob()
        if (delayTime == 0) return
        // Parented to the activity's lifecycleScope job, so destroying the activity cancels the
        // pending dismissal too.
        delayJob = SupervisorJob(activity.lifecycleScope.coroutineContext.job)
        CoroutineScope(Dispatchers.Main + delayJob!!).launch {
            delay(delayTime * 1000L)
            dismissRunnable.run()
        }
    }

    /**
     * 获取默认高度
     */
    fun getDefaultHeight(context: Context): Int {
        val result: Int
        // Resolves a dimension resource from decoded name, type and package strings; getIdentifier
        // returns 0 when no such resource exists.
        val id = context.resources.getIdentifier(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        result = if (id > 0) {
            context.resources.getDimensionPixelSize(id)
        } else {
            // Fallback of 24dp, converted with the system display density.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
        return result
    }

    /**
     * 强制清理所有资源。
     */
    override fun onDestroy() {
        // Tears down the state that outlives the panel: audio, the dismissal job, the queued
        // countdown tick and any running animation.
        super.onDestroy()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        stopAudioPlayer()
        // 停止所有延时销毁操作
        cancelDelayDismiss()
        // 停止倒计时
        countdownRunnable?.let {
            pluginView?.removeCallbacks(it)
            countdownRunnable = null
        }
        // 取消未完成的动画
        if (pluginView != null)
            pluginView!!.animate().cancel()

        // removeObservers drops every observer bound to this activity on that event, not only the
        // ones added by registerPermissionObserver.
        BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", "")).removeObservers(activity)
    }

    /**
     * Accepts only content with the expected prefix and suffix, a type field equal to 601, and a
     * nested object holding a channel string. Any parse error is swallowed.
     */
    override fun onEvent(msg: NimMessage) {
        // 先检查内容是否有效
        val content = msg.content ?: return
        if (TextUtils.isEmpty(content)) return
        try {
            // 检查是否符合特定格式
            if (!content.startsWith(StringDecoder.decode("", "")) || !content.endsWith(StringDecoder.decode("", ""))) {
                return
            }

            // 解析JSON
            val jsonO = JSON.parseObject(content)
            if (!jsonO.containsKey(StringDecoder.decode("", "")) ||
                jsonO.getIntValue(StringDecoder.decode("", "")) != 601 ||
                !jsonO.containsKey(StringDecoder.decode("", ""))) {
                return
            }

            val jsonO2 = jsonO.getJSONObject(StringDecoder.decode("", ""))
            if (!jsonO2.containsKey(StringDecoder.decode("", ""))) {
                return
            }

            val data = jsonO2.getString(StringDecoder.decode("", ""))

            // 检查频道是否匹配
            if (TextUtils.equals(data, matchInfo?.rtcChannelName)) {
                // The message names this invite's channel, so the panel is hidden without sending
                // a hangup.
                animateHideDialog()
            }
        } catch (e: Exception) {
            // 忽略解析错误
        }
    }

    /**
     * Any MsgEvent closes the panel as a declined call, in the same order as the off button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: MsgEvent) {
        // 动画进行中或处于挂断期间，忽略事件
        if (isAnimating || matchInfo == null || isBusy) return
        stopAudioPlayer()
        hangupCall()
        dismissDialog()
    }

    override fun onPause() {
        super.onPause()
        // The observer was added with observeForever, which has no lifecycle owner, so it must be
        // removed explicitly here.
        busEventLive.removeObserver(liveDataObserver)
    }

    override fun onResume() {
        super.onResume()
        // 页面显示时，开始监听
        busEventLive.observeForever(liveDataObserver)
    }

    override fun onStop() {
        super.onStop()
        // 页面不可见时关闭弹窗
        dismissDialog()
    }

    /**
     * 处理通话请求，先检查权限
     *
     * @param isVideo 为true表示视频通话
     */
    fun handleCallRequest(isVideo: Boolean) {
        // When the permission is already held, both branches go straight to checkVideoAuthAndCall.
        // Otherwise a permission screen is launched, and its result returns through
        // registerPermissionObserver.
        AppLog.logVerboseNoTag("$isVideo")
        if (isVideo) {
            if (PermissionChecker.hasVideoPermission()) {
                checkVideoAuthAndCall()
            } else {
                PermissionsUtilsYOActivity.ActivityLauncher(activity, 294)
                    .launch()
            }
        } else {
            if (PermissionChecker.hasAudioPermission()) {
                checkVideoAuthAndCall()
            } else {
                PermissionsUtilsYOActivity.ActivityLauncher(activity, 295)
                    .launch()
            }
        }
    }
    private fun onCallOffClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Declines the invite: stops audio, hangs up while matchInfo is still set, then fades out.
        if (!isAnimating && matchInfo != null && !isBusy) {
            stopAudioPlayer()
            hangupCall()
            dismissDialog()
        }
    }

    private fun onCameraClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (!isAnimating && matchInfo != null && !isBusy) {
            // Only audio stops here; the panel stays visible until the auth result hides it.
            stopAudioPlayer()
            requestCall(true)
        }
    }

    // 避免重复注册
    private fun setNimObserverRegistered(value: Boolean) {
        if (isNimObserverRegistered != value) {
            isNimObserverRegistered = value
            CustomNotificationRegister.registerNimCustomNfObserver(this, value)
        }
    }

    fun startCountdown(totalSeconds: Int, fsTvOffTime: TextView) {
        // 如果总时间小于等于0，直接返回
        if (totalSeconds <= 0) return

        // Removes any earlier task so two countdowns never tick on the same label.
        countdownRunnable?.let { pluginView?.removeCallbacks(it) }

        val initialDelay = 1000L

        // 创建新的任务
        countdownRunnable = CountdownTask(totalSeconds, fsTvOffTime)

        // 启动第一次运行
        pluginView?.postDelayed(countdownRunnable, initialDelay)
    }

    override fun getLayoutId(): Int {
        return R.layout.fs_ice_break_girl_dialog
    }

    fun showDialog() {
        AppLog.logVerboseNoTag("" + matchInfo)
        // An already attached panel ignores a second show, so an invite arriving mid-display is
        // dropped rather than swapped in.
        if (isAttached()) return
        sShowing = true

        // 取消之前的延迟销毁任务，因为现在要显示对话框了
        cancelDelayDismiss()
        // 正在播放动画
        isAnimating = true
        attachToActivity(activity)

        // 先设置为不可见，完全透明
        pluginView!!.visibility = View.INVISIBLE
        pluginView!!.alpha = 0f

        // Measured unspecified to get a height before layout. The panel then starts one full
        // height above its rest position and slides in over 300 ms while fading from 0 to 1.
        pluginView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight = pluginView!!.measuredHeight

        // 设置初始位置
        pluginView!!.translationY = -measuredHeight.toFloat() // 移出屏幕顶部

        // 执行动画
        pluginView!!.animate().translationY(0f).alpha(1f).setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始前设置为可见
                    pluginView!!.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The timer starts only after the entry animation ends, so the panel stays up
                    // for countdownTime seconds plus the 300 ms entry.
                    isAnimating = false
                    // 动画结束后，如果已经没数据了（极端情况），立即销毁
                    if (matchInfo == null) {
                        // If the invite was cleared during the entry animation, the panel is
                        // hidden at once instead of waiting for a timer.
                        animateHideDialog()
                    } else {
                        scheduleDismiss(
                            matchInfo?.countdownTime ?: 15
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled entry schedules no timer, so only the countdown or a user action
                    // closes the panel.
                    isAnimating = false
                }
            }).start()
        setNimObserverRegistered(true)
    }

    /**
     * 主线程执行
     */
    private fun onMatchInfoChanged(i: MatchInfoFsBean) {
        AppLog.logVerboseNoTag("" + matchInfo + i)
        // Drops a bean while one is held or an animation runs; there is no queue, so such an
        // invite is lost.
        if (matchInfo == null && !isAnimating) {
            matchInfo = i
            showDialog()
        }
    }

    private fun onDismissTimeout() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        dismissDialog()
    }

    /**
     * 取消对话框
     */
    private fun dismissDialog() {
        hideDialog(false)
    }

    private fun hideDialog(moveOut: Boolean) {
        animateHideDialog(moveOut)
    }

    private fun animateHideDialog(moveOut: Boolean = false) {
        // Unregistration and the sShowing reset happen before the attached check, so they apply
        // even when no view is shown.
        EventBus.getDefault().unregister(this)
        sShowing = false
        // A detached panel only needs its timer cancelled; the animation, the listener report and
        // the observer change are skipped.
        if (!isAttached()) {
            cancelDelayJob()
            return
        }
        stopAudioPlayer()
        // 清空延迟任务
        cancelDelayDismiss()
        // 正在播放动画
        isAnimating = true
        // Cleared before the animation starts. isAnimating stays true until it ends, so
        // onMatchInfoChanged rejects new invites during the exit.
        matchInfo = null
        // 根据参数决定动画
        val animator = pluginView!!.animate().let {
            if (moveOut) {
                // 上滑消失：向上移出 + 消失
                it.translationY(-pluginView!!.measuredHeight.toFloat())
                    .alpha(0f)
                    .setDuration(200) // 移出速度，可稍微快一点
            } else {
                it.alpha(0f)
                    .setDuration(300)
            }
        }

        animator.setInterpolator(AccelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view leaves the hierarchy only after the fade, and the cancel path
                    // repeats these steps so that a cancelled exit still removes it.
                    isAnimating = false
                    // 动画结束后才真正从视图树中移除
                    if (pluginView != null)
                        pluginView!!.visibility = View.GONE
                    removePluginView()
                    setAttached(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                    // 即使取消，也要确保隐藏
                    if (pluginView != null)
                        pluginView!!.visibility = View.GONE
                    removePluginView()
                    setAttached(false)
                }
            }).start()
        // Notifications stop at the start of the exit, not when the animation ends.
        setNimObserverRegistered(false)
        sListener?.onCallStateChanged(false)
        cancelDelayJob()
    }

    /**
     * 取消延迟销毁任务。
     */
    private fun cancelDelayJob() {
        delayJob?.cancel()
        delayJob = null
    }

    /**
     * 取消内部未完成的延迟销毁操作。
     */
    private fun cancelDelayDismiss() {
        cancelDelayJob()
    }

    /**
     * 通知服务端挂断当前邀请对应的通话
     */
    private fun hangupCall() {
        // A hangup is sent only when both the channel and the user id are non-empty; otherwise
        // nothing reaches the server.
        matchInfo?.let { matchInfo ->
            if (!TextUtils.isEmpty(matchInfo.rtcChannelName)) {
                if (!TextUtils.isEmpty(matchInfo.userId)) {
                    sendHangupRequest(
                        matchInfo.rtcChannelName ?: "", matchInfo.userId ?: ""
                    )
                }
            }
        }
    }

    private fun sendHangupRequest(rtcChannelName: String, toUserId: String) {
        AppLog.logVerboseNoTag(FsIceBreakingInvite2Plugin::class.simpleName + "" + rtcChannelName + "" + toUserId)
        val bodyMap = HashMap<String, Any?>()
        // Request keys come from decoded strings; the body holds the channel and the target user.
        bodyMap.put(StringDecoder.decode("", ""), rtcChannelName)
        bodyMap.put(StringDecoder.decode("", ""), toUserId)

        if (toUserId.length > 0) {
            YOHttpManager.request(
                CallApi::class.java,
                { api: CallApi -> api.quitCall(bodyMap) },
                onResult = { model: HttpYOModel<CallHangupBean?>? ->
                    if (ResponseValidator.isSuccess(
                            model
                        )
                    ) {
                        AppLog.logVerboseNoTag(FsIceBreakingInvite2Plugin::class.simpleName + " handleHangupClickEvent call hangup==============" + model)
                    } else {
                        ToastHelper.show(model?.msg.toString())
                    }
                },
            )
        }
    }

    /**
     * Close errors are printed and ignored, so a failing player never blocks a dismissal.
     */
    private fun stopAudioPlayer() {
        try {
            audioPlayerUtils.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
