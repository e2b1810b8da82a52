/*
 * Drives the in-call screen for audio and video calls, turning the shared CallManager state into
 * view visibility, icons, text and video placement. bindView builds two CallVideoContainer objects
 * over the layout, registers this object as a call-state and capture listener, draws the waiting,
 * connected or idle UI, and wires the click handlers. After that, manager callbacks (answered,
 * duration, mute, speaker, stream added or removed, state changed) update the same binding and
 * containers, and button actions are forwarded to the CallControls listener. bindView must run
 * before the other methods do anything visible, and detach releases the listeners, the containers
 * and the binding.
 */
package com.dravorio.call.fragment.panelfs

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import callui.CallControls
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.bean.common.CallStatus
import com.dravorio.call.bean.common.CallUserInfo
import com.dravorio.call.bean.common.DeviceState
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.businessfs.CallStateListener
import com.dravorio.call.lifecycle.LifecycleImpl
import com.dravorio.fszegolive.camerafs.CameraFrameListener
import com.dravorio.fszegolive.zegofs.datafs.ZegoStreamYOData
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CallFragmentVideoCallBinding
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.gson
import com.callaro.fsutils.util.toJsonString
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.home.http.bean.RemindConfigBean
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import crypto.StringDecoder
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permission.PermissionState
import resource.AppContext
import ui.widgets.setEndDrawable
import ui.widgets.setRoundedCorners
import ui.widgets.setTopDrawable

/**
 * Every UI method reaches views through the nullable binding, so calls made before bindView or
 * after detach do nothing to the views, although manager calls and listener calls still run.
 */
class CallPanel(
    private val context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleImpl(lifecycleOwner), CallStateListener, CameraFrameListener {

    /**
     * Receives the user-facing actions (gifts, recharge, messages, beauty, hangup, zoom, profile,
     * summary, finish); every use is null-safe, so clicks before setCallListener are ignored.
     */
    private var callListener: CallControls? = null
    private var binding: CallFragmentVideoCallBinding? = null
    /**
     * Built in bindView over the remote frame layout with isRemote set to true; showCallingUi sets
     * isRemote back to false to show the local preview, and setupConnectedUi sets it to true
     * again.
     */
    private var smallView: CallVideoContainer? = null
    /**
     * Built in bindView over the anchor frame layout with isRemote set to false.
     */
    private var bigView: CallVideoContainer? = null
    /**
     * Set by onCameraStarted and cleared by the next markResumed, which then restarts the local
     * camera if a call is still in progress.
     */
    private var resumePending: Boolean = false
    /**
     * One-shot guard so onDurationUpdate redraws the call state only the first time the other
     * party's RTC uid is reported.
     */
    private var countdownStarted: Boolean = false
    /**
     * Set to true by onCallError and not reset in this class; onSpeakerChanged drops "open" events
     * until it is true.
     */
    private var remoteFrameReady: Boolean = false
    /**
     * True when bigView and smallView keep their built roles; false after switchMainView swaps
     * them, and getBigView and getSmallView swap what they return to match.
     */
    private var isBigViewSender: Boolean = true
    private var sceneEndPending: Boolean = false
    /**
     * Argument for the next switchMainView call from the anchor-frame click, flipped after each
     * call, so repeated clicks alternate between swapping and restoring.
     */
    private var bigRemoteClickable: Boolean = true

    fun getContext(): Context {
        return context
    }

    fun getCallListener(): CallControls? {
        return callListener
    }

    /**
     * Returns the container currently acting as the main view: bigView normally, smallView after a
     * swap.
     */
    fun getBigView(): CallVideoContainer? {
        return if (isBigViewSender) bigView else smallView
    }

    /**
     * Mirror of getBigView: returns smallView normally and bigView after a swap, so callers always
     * get whichever container currently plays the secondary role.
     */
    fun getSmallView(): CallVideoContainer? {
        return if (isBigViewSender) smallView else bigView
    }

    /**
     * Puts blurred avatars on the cover images: in a video call both covers get one (remote user
     * and self), while in an audio call only the remote cover does. A null view or a null user
     * skips that image.
     */
    fun applyRemoteViewClick(
        remoteIv: YOSafetySimpleDraweeView?,
        meIv: YOSafetySimpleDraweeView?,
        otherUserInfo: CallUserInfo?,
        meUserInfo: CallUserInfo?
    ) {
        if (CallManager.getInstance().isVideoCall) {
            if (otherUserInfo != null && remoteIv != null) {
                remoteIv.setImageURI(otherUserInfo.blurAvatar)
            }
            if (meIv != null && meUserInfo != null) {
                meIv.setImageURI(meUserInfo.blurAvatar)
            }
            return
        }
        if (otherUserInfo != null && remoteIv != null) {
            remoteIv.setImageURI(otherUserInfo.blurAvatar)
        }
    }

    /**
     * Toggles audioMute between 1 and 0 through the manager. The stored flag flips only when the
     * manager call returns 0, so on a non-zero result the flag and the icon stay as they were.
     */
    fun toggleMute() {
        val manager = CallManager.getInstance()
        val callData = manager.callData
        if (callData.audioMute == 1) {
            val muteResult: Int = manager.switchCamera(false)
            if (muteResult == 0) {
                callData.audioMute = 0
            }
        } else {
            val muteResult2: Int = manager.switchCamera(true)
            if (muteResult2 == 0) {
                callData.audioMute = 1
            }
        }
        // The icon is redrawn from callData in both outcomes, so it always matches the stored flag
        // and not the requested state.
        updateMicIcon(this.binding?.mTvMic)
    }

    /**
     * Lowers the stored videoTimes counter in the persisted reminder config by one and posts true
     * on an event-bus channel. A missing or empty value, unparsable JSON, or a counter of 0 or
     * less returns without writing or posting. For example, a stored videoTimes of 3 is written
     * back as 2.
     */
    fun decrementVideoTimes() {
        val json = DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String?
        if (json.isNullOrEmpty()) return
        var configBean: RemindConfigBean? = null
        try {
            configBean = gson.fromJson<RemindConfigBean?>(
                json,
                RemindConfigBean::class.java
            )
        } catch (e: Exception) {
            // A malformed stored config is treated as absent.
        }
        // The greater-than-zero check keeps the counter from going negative, so a counter of 0 is
        // left unchanged.
        if (configBean != null && configBean.videoTimes > 0) {
            configBean.videoTimes--
            DataStoreUtils.putData(StringDecoder.decode("", ""), toJsonString(configBean))
            BusEventStore.getOrCreateEvent<Boolean?>(StringDecoder.decode("", "")).postValue(true)
        }
    }

    fun setCallListener(listener: CallControls?) {
        this.callListener = listener
    }

    /**
     * Wires this panel to a freshly inflated layout. The order matters: the containers must exist
     * before updateCallState and initEvent use them, and the listener must be registered before
     * the current state is drawn.
     */
    fun bindView(binding: CallFragmentVideoCallBinding) {
        this.binding = binding
        binding.chatCallZoomIv.setVisibility(View.VISIBLE)
        // Rounds the corners of the anchor frame by the ydp_8 dimension, converted to pixels.
        this.binding?.chatCallAnchorFl.setRoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.ydp_8).toFloat())
        bigView = CallVideoContainer(
            context,
            binding.chatCallAnchorLocFl,
            binding.chatCallAnchorCoverIv,
            binding.mViewAnchorBg,
            binding.mTvCameraOff,
            isRemote = false
        )
        smallView = CallVideoContainer(
            context,
            binding.chatCallRemoteFl,
            binding.chatCallRemoteCoverIv,
            binding.mViewRemoteBg,
            binding.mRemoteTvCameraOff,
            true
        )
        val manager = CallManager.getInstance()
        // Audio calls hide the camera-switch, camera-state and beauty buttons.
        if (!manager.isVideoCall) {
            binding.chatCallSwitchCameraIv.setVisibility(View.GONE)
            binding.chatCallCameraStateIv.setVisibility(View.GONE)
            this.binding?.chatCallBeautyIv?.setVisibility(View.GONE)
        }
        updateMicIcon(this.binding?.mTvMic)
        updateSpeakerIcon()
        // For an audio call that is already connected, the waiting UI is drawn first, and
        // updateCallState below then applies the connected UI on top of it.
        if (manager.isCalling && !manager.isVideoCall) {
            showCallingUi()
        }
        registerCallbacks()
        updateCallState()
        initEvent()
        if (manager.isSpeedMatchScene) {
            setupAudioOnlyUi()
        }
        // The manager's call-available flag is false after switchMainView swaps the views (it sets
        // it to false on a swap and to true on a restore), so this re-applies a swap that was
        // active before the panel was rebuilt. switchMainView does nothing unless a call is in
        // progress.
        if (manager.isVideoCall && !manager.isCallAvailable) {
            switchMainView(bigRemoteClickable)
            bigRemoteClickable = !bigRemoteClickable
        }
    }

    /**
     * Picks the mic2 image when audioMute is 1 and the normal mic image for any other value; a
     * null view is skipped.
     */
    fun updateMicIcon(imageView: TextView?) {
        val manager = CallManager.getInstance()
        if (manager.callData.audioMute == 1) {
            if (imageView != null) {
                imageView.setTopDrawable(R.mipmap.call_icon_mic2)
            }
        } else {
            if (imageView != null) {
                imageView.setTopDrawable(R.mipmap.call_icon_mic)
            }
        }
    }

    /**
     * With media permission the answer is handed to manager.tryHangup(true) and the method
     * returns. Without it, permission is requested with an empty callback, so the call is not
     * answered by this click.
     */
    fun answerCallClick() {
        AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val manager: CallManager = CallManager.getInstance()
        if (manager.hasMediaPermission()) {
            AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            manager.tryHangup(true)
            return
        }
        manager.checkCallPermission(context, lifecycleOwner) {}
    }

    /**
     * A denial triggers a new permission request through the manager.
     */
    override fun onPermissionDenied() {
        super.onPermissionDenied()
        CallManager.getInstance().checkCallPermission(context, lifecycleOwner) {}
    }

    /**
     * Runs the deferred work on resume. The local camera restart requested by onCameraStarted
     * happens only while a call is in progress.
     */
    override fun markResumed() {
        super.markResumed()
        if (resumePending) {
            resumePending = false
            val manager: CallManager = CallManager.getInstance()
            if (manager.isCalling) {
                manager.startLocalCamera()
            }
        }
        val manager2: CallManager = CallManager.getInstance()
        // When the manager flags the remote frame for reload, the flag is cleared first. Then the
        // secondary container's video view is removed and added again.
        if (manager2.callData.isNeedReloadRemoteFrame) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            manager2.setNeedReloadRemoteFrame(false)
            val smallView2: CallVideoContainer? = getSmallView()
            smallView2?.removeContainerViews()
            val smallView3: CallVideoContainer? = getSmallView()
            smallView3?.addVideoView()
        }
    }

    /**
     * Shows the free-call allowance as whole minutes when it divides evenly by 60, or else as raw
     * seconds. For example, 120 gives 2 with the minutes string, while 90 gives 90 with the
     * duration string. A value of 0 still takes the minutes branch, but the text is then hidden.
     */
    private fun updateFreeDurationInfo() {
        val manager = CallManager.getInstance()
        AppLog.logVerboseNoTag("" + manager.callData.freeDuration)
        val freeSecs: Int = manager.callData.freeDuration
        val showMin: Int = freeSecs % 60
        val res: Int = if (showMin == 0) R.string.chat_call_free_minutes else R.string.chat_call_free_duration
        val num: Int = if (showMin == 0) (freeSecs / 60) else freeSecs
        binding?.chatCallInfoFreeCallTv?.setText(context.getString(res, num.toString()))
        // The value 0 is View.VISIBLE, so the label shows only while freeDuration is positive.
        binding?.chatCallInfoFreeCallTv?.setVisibility(if (manager.callData.freeDuration > 0) 0 else View.GONE)
    }

    /**
     * Draws the current timer value at once, then keeps following callTimeLiveData. While
     * connected, the value is shown as call duration; otherwise it drives the waiting hangup
     * countdown. The observer is bound to lifecycleOwner, so it stops with that lifecycle.
     */
    private fun countdownEvent() {
        val manager = CallManager.getInstance()
        val liveData = manager.callTimeLiveData
        // Reading the current value first shows the text without waiting for the next emission.
        // Before connection, an initial value of 0 or less is not shown.
        val initial: Long? = liveData.getValue() as Long?
        if (initial != null) {
            if (manager.isCalling) {
                setDurationText(initial)
            } else if (initial > 0) {
                showHangupCountdown(initial)
            }
        }
        if (manager.isVideoCall) {
            // Only video calls register for capture callbacks, so onFirstCapturedFrame fires only
            // for video; unregisterCallbacks removes this listener.
            manager.addCaptureListener(this, true)
        }
        liveData.observe(lifecycleOwner) { value: Any? ->
            val countdown = value as Long
            val manager2 = CallManager.getInstance()
            if (manager2.isCalling) {
                setDurationText(countdown)
            } else if (!manager2.isIdle) {
                showHangupCountdown(countdown)
            }
        }
    }

    private fun setDurationText(time: Long) {
        binding?.chatCallInfoDurationTv?.text = formatDuration(time)
    }

    /**
     * Converts milliseconds to whole seconds, dropping the remainder, before formatting. For
     * example, 61500 ms becomes 61 seconds.
     */
    private fun formatDuration(mills: Long): String {
        return DateUtil.formatDuration((mills / 1000).toInt())
    }

    // Ignores rapid repeated clicks and runs the action on the main thread, bound to the clicked view.
    private fun safeClick(action: suspend () -> Unit): View.OnClickListener {
        return View.OnClickListener { view ->
            if (ClickGuard.isFastClick(view)) return@OnClickListener
            GlobalScope.launch(Dispatchers.Main) { action() }.viewLifecycleJob(view)
        }
    }

    /**
     * Starts the duration or countdown observer and attaches every click handler. Most handlers go
     * through safeClick; the camera-switch and avatar handlers check ClickGuard themselves and run
     * directly.
     */
    private fun initEvent() {
        countdownEvent()
        binding?.chatCallGiftsIv?.setOnClickListener(safeClick { callListener?.showGiftPanel() })
        binding?.chatCallRechargeIv?.setOnClickListener(safeClick { callListener?.showRecharge() })
        binding?.chatCallMsgIv?.setOnClickListener(safeClick { callListener?.showMessagePanel() })
        binding?.chatCallBeautyIv?.setOnClickListener(safeClick { callListener?.showBeautyPanel() })
        binding?.chatCallHangupIv?.setOnClickListener(safeClick { callListener?.hangup() })
        binding?.chatCallWaitingHangupIv?.setOnClickListener(safeClick { callListener?.hangup() })
        binding?.chatCallSwitchCameraIv?.setOnClickListener { view ->
            if (!ClickGuard.isFastClick(view)) {
                CallManager.getInstance().stopPreview()
            }
        }
        binding?.chatCallZoomIv?.setOnClickListener(safeClick { callListener?.zoomOut() })
        // The zoom button stays visible only in the normal scene.
        if (!CallManager.isNormalScene()) {
            binding?.chatCallZoomIv?.setVisibility(View.GONE)
        }
        binding?.chatCallWaitingAnswerIv?.setOnClickListener(safeClick { answerCallClick() })
        binding?.chatCallInfoAvatarCiv?.setOnClickListener { view ->
            if (!ClickGuard.isFastClick(view)) {
                callListener?.showUserProfile()
            }
        }
        // Each click on the anchor frame alternates between swapping and restoring the two
        // containers, using bigRemoteClickable.
        binding?.chatCallAnchorFl?.setOnClickListener(safeClick {
            switchMainView(bigRemoteClickable)
            bigRemoteClickable = !bigRemoteClickable
        })
        // The icon is drawn from the value returned by toggleLocalCamera.
        binding?.chatCallCameraStateIv?.setOnClickListener(safeClick {
            updateCameraIcon(CallManager.getInstance().toggleLocalCamera())
        })
        binding?.mTvHandsSound?.setOnClickListener(safeClick {
            CallManager.getInstance().toggleSpeakerphone()
            updateSpeakerIcon()
        })
        binding?.mTvMic?.setOnClickListener(safeClick { toggleMute() })
    }

    /**
     * Hides the cover on the current main container on the first captured local frame, but only if
     * callData says the local camera is open.
     */
    override fun onFirstCapturedFrame(width: Int, height: Int) {
        AppLog.logVerboseNoTag("" + width + "" + height + "" + this)
        if (CallManager.getInstance().callData.isLocalCameraOpen()) {
            val mainView: CallVideoContainer? = getBigView()
            mainView?.showCover(false)
        }
    }

    /**
     * Clears any pending remote-frame reload, subscribes this panel to manager events and turns
     * zoom mode off. It is called from bindView only.
     */
    private fun registerCallbacks() {
        AppLog.logVerboseNoTag("" + this)
        val manager: CallManager = CallManager.getInstance()
        manager.setNeedReloadRemoteFrame(false)
        manager.addListener(this)
        manager.setZoomMode(false)
    }

    /**
     * Removes both the capture listener and the state listener. It is called both when the call
     * state changes and on detach, so it may run twice for one panel.
     */
    private fun unregisterCallbacks() {
        val manager: CallManager = CallManager.getInstance()
        manager.unregisterCaptureListener(this)
        manager.removeListener(this)
    }

    /**
     * With show true, makes the waiting countdown visible with the value as plain text; with show
     * false, hides it and ignores time.
     */
    private fun showHangupCountdown(time: Long, show: Boolean) {
        if (show) {
            val text: String = time.toString() + ""
            binding?.chatCallWaitingHangupCountdownTv?.setVisibility(View.VISIBLE)
            binding?.chatCallWaitingHangupCountdownTv?.setText(text)
        } else {
            binding?.chatCallWaitingHangupCountdownTv?.setVisibility(View.GONE)
        }
    }

    private fun showHangupCountdown(time: Long) {
        showHangupCountdown(time, true)
    }

    /**
     * Draws one of three layouts from the manager state: waiting, then connected, and otherwise
     * the idle UI shown immediately through the listener.
     */
    private fun updateCallState() {
        val manager: CallManager = CallManager.getInstance()
        if (manager.isWaiting) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            showCallingUi()
        } else if (manager.isCalling) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            setupConnectedUi()
        } else {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            callListener?.showIdleUi(immediately = true)
        }
    }

    /**
     * Hides the waiting countdown; the 0 passed is ignored because show is false.
     */
    override fun onCallEnded() {
        super.onCallEnded()
        showHangupCountdown(0L, false)
    }

    /**
     * Releases all video and animation state and unsubscribes first, and only then chooses how the
     * screen ends. A connected call whose engine is released in a valid scene either finishes
     * directly (scenes 1 and 3, or zoom mode), goes to onSceneFinished (when sceneEndPending is
     * set), or shows the call summary with duration. Every other case finishes the call.
     */
    override fun onCallStateChanged(
        releaseEngine: Boolean,
        scene: Int,
        duration: Long,
        data: CallData
    ) {
        super.onCallStateChanged(releaseEngine, scene, duration, data)
        AppLog.logVerboseNoTag("" + releaseEngine + "" + this)
        // Both containers are covered with fromDestroy true before the remote view is released.
        detachSmallVideo(true)
        detachBigVideo(true)
        // The remote view is released on whichever field currently holds the secondary role:
        // smallView normally, bigView after a swap.
        if (isBigViewSender) {
            smallView?.releaseRemoteView(smallView?.isRemote ?: false)
        } else {
            bigView?.releaseRemoteView(bigView?.isRemote ?: false)
        }
        stopAudioCallingAnimation()
        unregisterCallbacks()
        if (data.callStatus == CallStatus.CALLING && releaseEngine) {
            if (CallManager.getInstance().isValidScene(scene)) {
                if (scene == 1 || scene == 3) {
                    callListener?.finishCall()
                    return
                }
                if (sceneEndPending) {
                    onSceneFinished(duration, scene, data)
                    return
                } else if (CallManager.getInstance().isZoomMode) {
                    callListener?.finishCall()
                    return
                } else {
                    callListener?.showCallSummary(data, duration)
                    return
                }
            }
        }
        callListener?.finishCall()
    }

    private fun onSceneFinished(
        duration: Long,
        scene: Int,
        data: CallData
    ) {
    }

    /**
     * Builds the waiting screen. It hides the anchor frame, shows the price or "free", fills the
     * other user's avatar and nickname, and picks caller or callee texts and buttons. Video calls
     * show the local preview in the small container, while audio calls show the user's own avatar.
     */
    private fun showCallingUi() {
        binding?.chatCallInfoCl?.visibility = View.VISIBLE
        binding?.chatCallAnchorFl?.visibility = View.GONE
        val manager = CallManager.getInstance()
        val coin: Int = manager.callData.coin
        // A price is shown only when there is a payer and coin is positive; every other case shows
        // the free text.
        if (manager.callData.hasPayer) {
            if (coin > 0) {
                var priceText: String = String.format(AppContext.getString(R.string.chat_call_coin_minutes), coin.toString())
                // For a price of exactly one coin, a fixed substring of the formatted text is
                // replaced.
                if (coin == 1) {
                    priceText = priceText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                binding?.mTvCallPrice?.text = priceText
            } else {
                binding?.mTvCallPrice?.text = AppContext.getString(R.string.chat_call_free)
            }
        } else {
            binding?.mTvCallPrice?.text = AppContext.getString(R.string.chat_call_free)
        }
        val info: CallUserInfo? = manager.otherUserInfo
        if (info != null) {
            AppLog.logVerboseNoTag("" + info)
            ImageLoader.getInstance().loadImage(context, info.avatar, binding?.chatCallInfoAvatarCiv, R.drawable.ic_launcher)
            binding?.chatCallInfoNicknameTv?.text = info.nickname
            binding?.chatCallInfoNicknameTv?.let {
                // Passing 0 as the drawable id is used for users without the realPeople flag.
                it.setEndDrawable(if (info.realPeople) R.mipmap.call_icon_other_nickname else 0)
            }
        }
        binding?.chatCallWaitingFuncCl?.visibility = View.VISIBLE
        // The caller never sees the answer button or the free tip. The callee loses the answer
        // button once the RTC channel has been joined.
        if (manager.isCaller) {
            binding?.chatCallWaitingAnswerIv?.visibility = View.GONE
            binding?.mTvTipFree?.visibility = View.GONE
            binding?.chatCallWaitingTv?.text = if (manager.isVideoCall) {
                context.getString(R.string.chat_call_waiting)
            } else {
                context.getString(R.string.chat_call_voice_waiting)
            }
        } else {
            binding?.chatCallWaitingTv?.text = if (manager.isVideoCall) {
                context.getString(R.string.chat_call_waiting_invitee)
            } else {
                context.getString(R.string.chat_call_voice_waiting_invitee)
            }
            if (manager.callData.joinRtcChannelSuccess) {
                binding?.chatCallWaitingAnswerIv?.visibility = View.GONE
            }
            AppLog.logInfoNoTag("" + manager.callData.scene)
            AppLog.logInfoNoTag("" + manager.callData.coin)
            // The free tip shows only for a non-zero scene with a coin price of 0.
            binding?.mTvTipFree?.visibility =
                if (manager.callData.scene != 0 && manager.callData.coin == 0) View.VISIBLE else View.GONE
            updateFreeDurationInfo()
        }
        binding?.chatCallBottomFuncCl?.visibility = View.GONE
        applyRemoteViewClick(
            binding?.chatCallRemoteCoverIv,
            binding?.chatCallAnchorCoverIv,
            manager.otherUserInfo,
            manager.myUserInfo
        )
        if (manager.isVideoCall) {
            // The cover appears when camera permission is missing. The small container is then
            // rebuilt as a local (non-remote) view before its video view is added.
            smallView?.showCover(!PermissionState.hasCameraPermission(), true, disableCameraTips = true)
            AppLog.logInfoNoTag(StringDecoder.decode("", ""))
            smallView?.removeContainerViews()
            smallView?.isRemote = false
            smallView?.addVideoView()
        } else {
            smallView?.showCover(true, false)
            binding?.mIvAudioMeAvatar?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(context, manager.myUserInfo?.avatar, binding?.mIvAudioMeAvatar)
        }
        AppLog.logVerboseNoTag("" + manager.isQuickMatch)
        // Quick match hides the function row, the waiting text, the info block and the zoom button
        // on top of everything set above.
        if (manager.isQuickMatch) {
            binding?.mLlFunc?.visibility = View.GONE
            binding?.chatCallWaitingTv?.visibility = View.GONE
            binding?.chatCallInfoCl?.visibility = View.GONE
            binding?.chatCallZoomIv?.visibility = View.GONE
        }
    }

    /**
     * Switches to the connected layout. It charges one stored video use when there is a payer,
     * marks the small container as remote, and for video calls attaches both video views with
     * covers where a camera is closed. Because updateCallState can run it again,
     * decrementVideoTimes can run once per call.
     */
    private fun setupConnectedUi() {
        val manager = CallManager.getInstance()
        if (manager.callData.hasPayer) {
            decrementVideoTimes()
        }
        binding?.chatCallInfoFreeCallTv?.setVisibility(View.GONE)
        binding?.mTvCallPrice?.visibility = View.INVISIBLE
        smallView?.removeContainerViews()
        // isRemote must be set before addVideoView further down, so the small container attaches
        // the remote stream and not the local preview it held while waiting.
        smallView?.isRemote = true
        val videoCall: Boolean = manager.isVideoCall
        AppLog.logVerboseNoTag("" + videoCall)
        if (videoCall) {
            updateCameraIcon(manager.callData.isLocalCameraOpen())
            binding?.chatCallWaitingFuncCl?.visibility = View.GONE
            binding?.chatCallWaitingTv?.visibility = View.GONE
            binding?.chatCallBottomFuncCl?.visibility = View.VISIBLE
            binding?.chatCallInfoCl?.visibility = View.GONE
            binding?.chatCallAnchorFl?.visibility = View.VISIBLE
            binding?.chatCallSwitchCameraIv?.visibility = View.VISIBLE
            binding?.chatCallBeautyIv?.visibility = View.VISIBLE
            // In a speed-match scene, gifts and recharge stay hidden for video calls; audio calls
            // show them regardless.
            if (!manager.isSpeedMatchScene) {
                binding?.chatCallGiftsIv?.visibility = View.VISIBLE
                binding?.chatCallRechargeIv?.visibility = View.VISIBLE
            }
        } else {
            playAudioCallingAnimation()
            binding?.chatCallWaitingFuncCl?.visibility = View.GONE
            binding?.chatCallWaitingTv?.visibility = View.GONE
            binding?.chatCallBeautyIv?.visibility = View.GONE
            binding?.chatCallGiftsIv?.visibility = View.VISIBLE
            binding?.chatCallBottomFuncCl?.visibility = View.VISIBLE
            binding?.chatCallRechargeIv?.visibility = View.VISIBLE
        }
        if (videoCall) {
            val data = manager.callData
            // The cover is chosen through getBigView and getSmallView, so it lands on the correct
            // container even after a swap. The video views are added through the fields directly.
            if (!data.isLocalCameraOpen()) {
                val mainView: CallVideoContainer? = getBigView()
                mainView?.showCover(true, true)
            }
            bigView?.addVideoView()
            // Both containers get the remote stream id, which onRemoteStreamAdded and
            // onRemoteStreamRemoved later compare against.
            bigView?.remoteUid = CallManager.getInstance().remoteStreamId
            smallView?.remoteUid = CallManager.getInstance().remoteStreamId
            if (!data.isRemoteCameraOpen()) {
                val smallView2: CallVideoContainer? = getSmallView()
                smallView2?.showCover(true, true)
            }
            smallView?.addVideoView()
        }
        binding?.mTvCallWarnTip?.visibility = View.VISIBLE
        // A positive minKeepAlive shows the hangup countdown with the disabled hangup image until
        // onCountdownTick reaches 0.
        if (CallManager.getInstance().callData.minKeepAlive > 0) {
            setHangupEnabled(true)
        }
    }

    /**
     * true shows the in-call countdown text and the disabled hangup image; false restores the
     * normal image and hides the countdown.
     */
    private fun setHangupEnabled(enabled: Boolean) {
        if (enabled) {
            binding?.chatCallingHangupCountdownTv?.visibility = View.VISIBLE
            binding?.chatCallHangupIv?.setImageResource(R.mipmap.chat_icon_call_hangup_disabled)
        } else {
            binding?.chatCallHangupIv?.setImageResource(R.mipmap.chat_icon_call_hangup)
            binding?.chatCallingHangupCountdownTv?.visibility = View.GONE
        }
    }

    fun updateCameraIcon(open: Boolean) {
        if (open) {
            binding?.chatCallCameraStateIv?.let { it.setTopDrawable(R.mipmap.chat_call_camera_state) }
        } else {
            binding?.chatCallCameraStateIv?.let { it.setTopDrawable(R.mipmap.chat_call_camera_state2) }
        }
    }

    /**
     * Covers the current main container. The fromDestroy value is passed through to the container.
     */
    fun detachBigVideo(fromDestroy: Boolean) {
        val mainView: CallVideoContainer? = getBigView()
        mainView?.showCover(true, fromDestroy = fromDestroy)
    }

    fun detachSmallVideo(fromDestroy: Boolean) {
        val smallView2: CallVideoContainer? = getSmallView()
        smallView2?.showCover(true, fromDestroy = fromDestroy)
    }

    override fun onCallAnswered() {
        callListener?.refresh()
    }

    override fun onCallConnected() {
        callListener?.refresh()
    }

    /**
     * Hides the answer button. If the call is already in progress, the secondary container's video
     * view is added again.
     */
    override fun onCallRejected() {
        super.onCallRejected()
        binding?.chatCallWaitingAnswerIv?.visibility = View.GONE
        if (CallManager.getInstance().isCalling) {
            val smallView2: CallVideoContainer? = getSmallView()
            smallView2?.addVideoView()
        }
    }

    /**
     * For video calls, this marks the remote frame as ready so onSpeakerChanged stops dropping
     * events. If the remote camera is open, it also uncovers the container holding the remote
     * role, which is smallView unless the views are swapped.
     */
    override fun onCallError(streamId: String, width: Int, height: Int) {
        super.onCallError(streamId, width, height)
        AppLog.logVerboseNoTag("" + width + "" + height + "" + streamId)
        val manager: CallManager = CallManager.getInstance()
        if (manager.isVideoCall) {
            remoteFrameReady = true
            if (manager.callData.isRemoteCameraOpen()) {
                if (isBigViewSender) {
                    smallView?.showCover(false)
                } else {
                    bigView?.showCover(false)
                }
            }
        }
    }

    override fun onCallCancelled() {
        super.onCallCancelled()
    }

    /**
     * The first report of the other party's uid redraws the call state once. After that,
     * countdownStarted blocks further redraws from this path.
     */
    override fun onDurationUpdate(uid: Long) {
        super.onDurationUpdate(uid)
        val manager: CallManager = CallManager.getInstance()
        if (manager.isOtherRtcUid(uid) && !countdownStarted) {
            AppLog.logVerboseNoTag("" + uid)
            countdownStarted = true
            updateCallState()
        }
        // When the call was answered with the camera meant to be closed but the camera is open, a
        // click on the camera-state button is posted 200 ms later. That click runs the same toggle
        // as a user tap, including ClickGuard.
        if (manager.callData.mCloseCameraAnswer && manager.callData.isLocalCameraOpen()) {
            binding?.chatCallCameraStateIv?.postDelayed({ binding?.chatCallCameraStateIv?.performClick() }, 200)
        }
    }

    /**
     * Shows the remaining seconds on the in-call countdown; at 0 or below, the normal hangup state
     * is restored.
     */
    override fun onCountdownTick(time: Long) {
        super.onCountdownTick(time)
        val text: String = time.toString() + ""
        binding?.chatCallingHangupCountdownTv?.setText(text)
        if (time <= 0) {
            setHangupEnabled(false)
        }
    }

    /**
     * Video calls only. While waiting, the local preview is in the small container, so that
     * container is covered; once connected, the main container is.
     */
    override fun onMuteChanged(open: Boolean) {
        val manager: CallManager = CallManager.getInstance()
        if (manager.isVideoCall) {
            AppLog.logVerboseNoTag("" + open)
            if (manager.isWaiting) {
                val smallView1: CallVideoContainer? = getSmallView()
                smallView1?.showCover(!open, true)
            } else {
                val mainView: CallVideoContainer? = getBigView()
                mainView?.showCover(!open, true)
            }
        }
    }

    /**
     * Video calls only, and this covers the secondary container when open is false. An open event
     * is dropped until remoteFrameReady is set. A close event is dropped unless the remote camera
     * state is mute, closed or open.
     */
    override fun onSpeakerChanged(open: Boolean) {
        val manager: CallManager = CallManager.getInstance()
        if (manager.isVideoCall) {
            AppLog.logVerboseNoTag("" + open + "" + remoteFrameReady)
            if (open) {
                if (!remoteFrameReady) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    return
                }
            } else {
                val data1: CallData = CallManager.getInstance().callData
                val state: DeviceState? = data1.remoteCameraState
                AppLog.logVerboseNoTag("" + open + "" + state)
                if (!CallManager.getInstance().callData.isRemoteCameraMuteState()
                    && !CallManager.getInstance().callData.isRemoteCameraCloseState()
                    && !CallManager.getInstance().callData.isRemoteCameraOpen()
                ) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    return
                }
            }
            val smallView2: CallVideoContainer? = getSmallView()
            smallView2?.showCover(!open, true)
        }
    }

    /**
     * Removes and covers the secondary container when one of the removed streams matches its
     * remoteUid; streams that do not match are ignored.
     */
    override fun onRemoteStreamRemoved(roomId: String, streamData: List<ZegoStreamYOData>) {
        if (CallManager.getInstance().isVideoCall) {
            for (data in streamData) {
                if (getSmallView()?.remoteUid == data.streamID) {
                    getSmallView()?.showCover(true)
                    getSmallView()?.removeContainerViews()
                }
            }
        }
    }

    /**
     * Adds the video view back to the secondary container when an added stream matches its
     * remoteUid.
     */
    override fun onRemoteStreamAdded(roomId: String, streamData: List<ZegoStreamYOData>) {
        if (CallManager.getInstance().isVideoCall) {
            for (data in streamData) {
                if (getSmallView()?.remoteUid == data.streamID) {
                    getSmallView()?.addVideoView()
                }
            }
        }
    }

    fun updateSpeakerIcon() {
        val manager: CallManager = CallManager.getInstance()
        if (manager.callData.speakerphoneEnabled) {
            binding?.mTvHandsSound?.let { it.setTopDrawable(R.mipmap.chat_icon_call_hands_sound) }
        } else {
            binding?.mTvHandsSound?.let { it.setTopDrawable(R.mipmap.chat_icon_call_hands_sound2) }
        }
    }

    /**
     * Only while a call is in progress, this swaps which container plays the main role. true swaps
     * from the default layout and false restores it, and a call that asks for the layout already
     * in place returns at once. Each swap also updates the manager's call-available flag (false
     * when swapped) and pauses playback.
     */
    fun switchMainView(remoteViewClick: Boolean) {
        val manager: CallManager = CallManager.getInstance()
        if (manager.isCalling) {
            if (remoteViewClick) {
                if (!isBigViewSender) return
                isBigViewSender = false
                bigView?.switchSource(true)
                smallView?.switchSource(false)
                manager.setCallAvailable(false)
            } else {
                if (isBigViewSender) return
                isBigViewSender = true
                bigView?.switchSource(false)
                smallView?.switchSource(true)
                manager.setCallAvailable(true)
            }
            manager.pausePlayback()
        }
    }

    /**
     * Speed-match layout: the message button shows the gifts image, and the beauty, gifts and
     * recharge buttons are hidden.
     */
    fun setupAudioOnlyUi() {
        binding?.chatCallMsgIv?.setImageResource(R.mipmap.chat_icon_call_gifts)
        binding?.chatCallBeautyIv?.setVisibility(View.GONE)
        binding?.chatCallGiftsIv?.setVisibility(View.GONE)
        binding?.chatCallRechargeIv?.setVisibility(View.GONE)
    }

    /**
     * Defers the local camera restart to the next markResumed and covers the main container,
     * passing fromDestroy as false.
     */
    override fun onCameraStarted() {
        resumePending = true
        detachBigVideo(false)
    }

    /**
     * Decodes the calling animation from assets asynchronously. A missing animation view skips the
     * whole step.
     */
    private fun playAudioCallingAnimation() {
        val view = binding?.mSivAudioCalling ?: return
        SVGAParser.shareParser().decodeFromAssets(StringDecoder.decode("", ""), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The parse can finish after the panel is destroyed or the call has ended. In that
                // case the decoded entity is cleared and nothing is shown.
                if (isDestroyed || !CallManager.getInstance().isCalling) {
                    videoItem.clear()
                    return
                }
                if (binding?.mIvAudioMeAvatar != null) {
                    binding?.mIvAudioMeAvatar.setRoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.ydp_78).toFloat())
                }
                binding?.mIvAudioMeAvatar?.setForeground(
                    context.getDrawable(R.color.color_40_000000)
                )
                view.setVisibility(View.VISIBLE)
                view.setVideoItem(videoItem)
                view.loops = -1
                view.startAnimation()
            }

            override fun onError() {}
        })
    }

    /**
     * Stops and clears the animation and drops its callback. A null binding makes this a no-op, so
     * calling it again after detach does nothing.
     */
    private fun stopAudioCallingAnimation() {
        val cls = binding?.mSivAudioCalling ?: return
        cls.stopAnimation(true)
        cls.clear()
        cls.callback = null
    }

    /**
     * Stops the animation and unsubscribes before destroying both containers. binding is cleared
     * last, so later callbacks find no views to update.
     */
    override fun detach() {
        super.detach()
        AppLog.logVerboseNoTag("" + this)
        stopAudioCallingAnimation()
        unregisterCallbacks()
        bigView?.destroy()
        smallView?.destroy()
        binding = null
    }
}
