/*
 * Shows a small draggable floating call window over a host activity, drawn as a voice bubble or a
 * video tile, switching between waiting and in-call layouts from CallManager state. Construction
 * registers the class as a call-state and camera listener and observes call duration through the
 * activity lifecycle. onViewInflated must run before the other methods can do anything, since it
 * binds every view reference, sizes the window, places it through DraggableTouchHelper and starts
 * observing callStateLiveData. That LiveData carries the window position as a string: onDrag
 * writes it and translationObserver reads it back. onDestroy undoes the registrations and removes
 * the views.
 */
package com.dravorio.call.pluginfs

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.businessfs.CallStateListener
import com.dravorio.fszegolive.camerafs.CameraFrameListener
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.opensource.svgaplayer.SVGAImageView
import crypto.StringDecoder
import imageloader.ImageLoader
import app.log.AppLog
import app.touch.DraggableTouchHelper
import app.touch.TouchDragListener
import ui.widgets.setRoundedCorners

class CallPluginFs(activity: FragmentActivity) :
    YOPanelPluginLayout(), CameraFrameListener, CallStateListener, TouchDragListener {
    /**
     * Guards against registering translationObserver twice. observeForever has no lifecycle owner,
     * so each registration needs a matching removeObserver.
     */
    private var observing: Boolean = false

    private val hostActivity: FragmentActivity = activity

    /**
     * Pixel sizes are read once from dimension resources. A video window is videoWidth by
     * largeVideoHeight, and a voice window is a square of voiceSize.
     */
    private var largeVideoHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.ydp_116)

    private var voiceSize: Int = activity.resources.getDimensionPixelSize(R.dimen.ydp_102)

    private var videoWidth: Int = activity.resources.getDimensionPixelSize(R.dimen.ydp_90)

    private var voiceContainer: FrameLayout? = null

    private var zoomVideoContainer: FrameLayout? = null

    private var zoomVideoCover: ImageView? = null

    private var voiceDurationText: TextView? = null

    private var videoDurationText: TextView? = null

    private var waitingVideoText: TextView? = null

    private var dragHelper: DraggableTouchHelper? = null

    private var cameraCloseIcon: ImageView? = null

    private var remoteBackground: View? = null

    /**
     * Set when onCallError arrives while resumed and attached. onSpeakerChanged will not hide the
     * avatar for open=true until this is true.
     */
    private var remoteFrameReceived: Boolean = false

    private var waitingVoiceText: TextView? = null

    private var voiceAvatarIcon: ImageView? = null

    private var voiceMask: View? = null

    private var waitingAvatar: ImageView? = null

    private var voiceAvatarAnim: SVGAImageView? = null

    /**
     * Set by onCameraStarted during a call and consumed by the next onResume, which restarts the
     * local camera once.
     */
    private var resumeVideoPending: Boolean = false

    init {
        CallManager.getInstance().videoCaptureManager.registerCameraCaptureStateListener(this)
        CallManager.getInstance().addListener(this)
        // 通话时长更新时刷新对应的时长文本
        CallManager.getInstance().callTimeLiveData.observe(activity) { duration: Long ->
            if (isVideoCall()) {
                // The video duration text updates whenever the call has started. The voice text
                // also requires the plugin to be attached.
                if (isCallStarted()) {
                    videoDurationText?.text = formatDuration(duration)
                }
            } else if (isAttached() && isCallStarted()) {
                voiceDurationText?.text = formatDuration(duration)
            }
        }
    }

    /**
     * Converts milliseconds to whole seconds by truncation before formatting, e.g. 65_999 ms
     * becomes 65 s.
     */
    private fun formatDuration(mills: Long): String {
        return DateUtil.formatDuration((mills / 1000L).toInt())
    }

    private fun isCallStarted(): Boolean {
        return CallManager.getInstance().isCalling
    }

    private fun isVideoCall(): Boolean {
        return CallManager.getInstance().isVideoCall
    }

    /**
     * Only called from onViewInflated. Repeated inflations therefore keep a single registration.
     */
    private fun startObserving() {
        if (observing) return
        observing = true
        CallManager.getInstance().callStateLiveData.observeForever(translationObserver)
    }

    /**
     * Must be called before the plugin is dropped (onDestroy does), because a forever-observer is
     * never removed automatically.
     */
    fun stopObserving() {
        if (!observing) return
        observing = false
        CallManager.getInstance().callStateLiveData.removeObserver(translationObserver)
    }

    private fun showVoiceAvatarAnim() {
        voiceAvatarAnim?.visibility = View.VISIBLE
    }

    /**
     * Also clears the animation callback, so the view no longer calls back into anything after
     * teardown.
     */
    private fun stopAvatarAnim() {
        voiceAvatarAnim?.let { svga ->
            svga.C(true)
            svga.i()
            svga.setCallback(null)
        }
    }

    override fun onViewInflated() {
        pluginView?.findViewById<FrameLayout>(R.id.chat_call_plugin_container_fl)

        this.voiceContainer = pluginView?.findViewById(R.id.chat_voice)
        this.zoomVideoContainer = pluginView?.findViewById(R.id.chat_call_zoom_calling_video_fl)
        this.zoomVideoCover = pluginView?.findViewById(R.id.chat_call_zoom_calling_video_cover_iv)
        this.voiceDurationText = pluginView?.findViewById(R.id.chat_voice_call_duration_tv)
        this.cameraCloseIcon = pluginView?.findViewById(R.id.ic_camera_close)
        this.remoteBackground = pluginView?.findViewById(R.id.mViewRemoteBg)
        this.videoDurationText = pluginView?.findViewById(R.id.chat_video_call_duration_tv)
        this.waitingVideoText = pluginView?.findViewById(R.id.waiting_video_text)
        this.voiceAvatarAnim = pluginView?.findViewById(R.id.chat_voice_avatar_anim)
        this.waitingVoiceText = pluginView?.findViewById(R.id.waiting_voice_text)
        this.voiceAvatarIcon = pluginView?.findViewById(R.id.chat_voice_iv)
        this.voiceMask = pluginView?.findViewById(R.id.mViewVoiceMask)
        this.waitingAvatar = pluginView?.findViewById(R.id.video_waiting_avatar)

        // Video windows get rounded corners, with radius 0 when there is no host context, and the
        // cover shows the other user's blurred avatar.
        if (isVideoCall()) {
            pluginView.setRoundedCorners(
                hostContext?.resources?.getDimensionPixelSize(R.dimen.ydp_12)?.toFloat() ?: 0f
            )
            CallManager.getInstance().otherUserInfo?.let { userInfo ->
                ImageLoader.getInstance().loadImage(hostContext, userInfo.blurAvatar, zoomVideoCover)
            }
        }
        // Relies on the view references bound above, so it must run after them.
        updateLayout()

        // Remote video is attached here only if the call is already connected. Otherwise
        // onDurationUpdate and onResume attach it later.
        if (isCallStarted()) {
            attachRemoteVideoView()
        }

        // Throws if inflation produced no pluginView.
        this.dragHelper = DraggableTouchHelper(pluginView!!, hostActivity, this)

        // Uses the same sizes that updateLayout applies to the layout params, so the drag helper
        // and the view agree.
        if (isVideoCall()) {
            dragHelper?.setViewSize(videoWidth, largeVideoHeight,false)
        } else {
            dragHelper?.setViewSize(voiceSize, voiceSize,false)
        }

        val bottomInset = hostContext?.resources?.getDimensionPixelSize(R.dimen.ydp_358) ?: 0
        AppLog.logVerbose(StringDecoder.decode("", ""), "" + bottomInset)

        // With no saved position, the window starts at the right edge, bottomInset above the
        // bottom. On a 1080x2340 screen with a 1000 px inset, that is (1080, 1340). A saved
        // position is applied with force=true so it takes effect even while resumed.
        dragHelper?.let { helper ->
            val translation = CallManager.getInstance().callStateLiveData.value
            if (TextUtils.isEmpty(translation)) {
                val startX = helper.screenWidth.toFloat()
                val startY = helper.screenHeight.toFloat() - bottomInset
                helper.updateLocation(startX, startY, false)
            } else {
                applyTranslation(translation!!, true)
            }
        }
        startObserving()
    }

    /**
     * 视频通话时把通话视图添加到缩放容器中
     */
    fun attachRemoteVideoView() {
        // Returns early for voice calls, before inflation, or when no other user is known.
        if (!isVideoCall()) return
        val container = zoomVideoContainer ?: return
        // Proceeds only when the container has exactly one child, i.e. no renderer yet. With a
        // renderer already present, the child count is two, so repeated calls hide the avatar
        // instead of adding a second renderer.
        if (container.childCount != 1) {
            setRemoteAvatarVisible(false)
            return
        }
        if (CallManager.getInstance().otherUserInfo == null) {
            return
        }
        // When the call is available, the avatar cover stays visible and a remote frame reload is
        // requested. Otherwise the avatar is hidden and the view is created with the flag true.
        if (CallManager.getInstance().isCallAvailable) {
            setRemoteAvatarVisible(true)
            val rendererView = CallManager.getInstance()
                .createLocalView(hostContext!!, CallManager.getInstance().remoteStreamId, false)
            if (rendererView != null) {
                CallManager.getInstance().setNeedReloadRemoteFrame(true)
                // Index 0 puts the renderer beneath the container's other child, because
                // FrameLayout draws later children on top.
                container.addView(rendererView, 0)
            }
        } else {
            setRemoteAvatarVisible(false)
            val rendererView = CallManager.getInstance()
                .createLocalView(hostContext!!, CallManager.getInstance().remoteStreamId, true)
            if (rendererView != null) {
                container.addView(rendererView, 0)
            }
        }
    }


    fun isRemoteCameraMuted(): Boolean {
        return CallManager.getInstance().callData.isRemoteCameraMuteState()
    }

    /**
     * Hides, removes the renderer, detaches the plugin view and clears the attached flag, in that
     * order. onCallStateChanged and onDestroy both use this as the single teardown path.
     */
    fun hideCallViews() {
        this.pluginView?.visibility = View.GONE
        removeCameraView()
        removePluginView()
        this.setAttached(false)
    }

    /**
     * Inverse of attachRemoteVideoView: the cover is shown again, and the renderer at index 0 is
     * removed only when two children exist.
     */
    fun removeCameraView() {
        if (isVideoCall()) {
            val container = zoomVideoContainer
            if (container != null) {
                zoomVideoCover?.visibility = View.VISIBLE
                if (container.childCount == 2) {
                    container.removeViewAt(0)
                }
            }
        }
    }

    /**
     * Showing reloads the blurred avatar each time. Hiding only changes visibility.
     */
    fun setRemoteAvatarVisible(show: Boolean) {
        if (show) {
            CallManager.getInstance().otherUserInfo?.let { userInfo ->
                ImageLoader.getInstance().loadImage(hostContext, userInfo.blurAvatar, zoomVideoCover)
            }
            zoomVideoCover?.visibility = View.VISIBLE
            cameraCloseIcon?.visibility = View.VISIBLE
            remoteBackground?.visibility = View.VISIBLE
        } else {
            cameraCloseIcon?.visibility = View.GONE
            zoomVideoCover?.visibility = View.GONE
            remoteBackground?.visibility = View.GONE
        }
    }

    /**
     * Resizes the window by call type, then picks one of three states: in call, waiting, or
     * neither. In the neither state only the zoom container is hidden.
     */
    fun updateLayout() {
        var layoutParams: ViewGroup.LayoutParams? = pluginView?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = if (isVideoCall()) videoWidth else voiceSize
            layoutParams.height = if (isVideoCall()) largeVideoHeight else voiceSize
        }
        // Reassigning the params makes the view lay out again with the new size.
        pluginView?.layoutParams = layoutParams
        if (isVideoCall()) {
            waitingAvatar?.invalidate()
        }
        if (isCallStarted()) {
            if (isVideoCall()) {
                zoomVideoContainer?.visibility = View.VISIBLE
                setRemoteAvatarVisible(true)
                // Fills the duration from the current LiveData value so the text is correct before
                // the next tick.
                CallManager.getInstance().callTimeLiveData.value?.let { duration ->
                    videoDurationText?.text = formatDuration(duration)
                }
                videoDurationText?.visibility = View.VISIBLE
                voiceContainer?.visibility = View.GONE
                waitingVideoText?.visibility = View.GONE
                waitingAvatar?.visibility = View.GONE
            } else {
                CallManager.getInstance().callTimeLiveData.value?.let { duration ->
                    voiceDurationText?.text = formatDuration(duration)
                }
                zoomVideoContainer?.visibility = View.GONE
                voiceDurationText?.visibility = View.VISIBLE
                voiceContainer?.visibility = View.VISIBLE
                waitingVoiceText?.visibility = View.GONE
                voiceMask?.visibility = View.VISIBLE
                // The mask's selected state separates in-call (false) from waiting (true).
                voiceMask?.isSelected = false
                voiceAvatarIcon?.visibility = View.VISIBLE
                // An AI call uses the AI user's avatar when its detail info exists. Otherwise the
                // other user's avatar is used.
                if (CallManager.getInstance().isAiCall && CallManager.getInstance().callData?.aiUserDetailInfo != null) {
                    CallManager.getInstance().callData?.aiUserDetailInfo?.let { aiInfo ->
                        ImageLoader.getInstance().loadImage(hostContext, aiInfo.avatar, voiceAvatarIcon)
                    }
                } else {
                    CallManager.getInstance().otherUserInfo?.let { userInfo ->
                        ImageLoader.getInstance().loadImage(hostContext, userInfo.avatar, voiceAvatarIcon)
                    }
                }

                showVoiceAvatarAnim()
            }
        } else {
            zoomVideoContainer?.visibility = View.GONE
            if (CallManager.getInstance().isWaiting) {
                if (isVideoCall()) {
                    waitingVideoText?.visibility = View.VISIBLE
                    waitingAvatar?.visibility = View.VISIBLE
                    CallManager.getInstance().otherUserInfo?.let { userInfo ->
                        ImageLoader.getInstance().loadImage(hostContext, userInfo.avatar, waitingAvatar)
                    }
                } else {
                    voiceMask?.visibility = View.VISIBLE
                    voiceMask?.isSelected = true
                    waitingVoiceText?.visibility = View.VISIBLE
                    voiceAvatarIcon?.visibility = View.VISIBLE
                    CallManager.getInstance().otherUserInfo?.let { userInfo ->
                        ImageLoader.getInstance().loadImage(hostContext, userInfo.avatar, voiceAvatarIcon)
                    }
                    showVoiceAvatarAnim()
                }
            }
        }
    }

    /**
     * The string holds x and y joined by a separator. The first two parts are parsed as floats,
     * and a non-numeric part throws NumberFormatException. Unless forced, the position is applied
     * only while not resumed, so a window being dragged does not re-apply its own posts.
     */
    fun applyTranslation(result: String, force: Boolean) {
        if (result.contains(StringDecoder.decode("", ""))) {
            if (!this.isResumed() || force) {
                val list: List<String> = result.split(StringDecoder.decode("", ""))

                this.dragHelper?.updateLocation(
                    list[0].toFloat(),
                    list[1].toFloat(),
                    false
                )
            }
        }
    }

    /**
     * A single tap opens the full call page.
     */
    override fun onSingleTap(event: MotionEvent) {
        super<TouchDragListener>.onSingleTap(event)
        JumpCallUtils.navigateCallPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_call_plugin_layout
    }

    override fun onFirstCapturedFrame(width: Int, height: Int) {
    }

    /**
     * Only defers a camera restart if a call is active when the camera starts.
     */
    override fun onCameraStarted() {
        if (CallManager.getInstance().isCalling) {
            // 标记恢复时需重新开启本地摄像头
            resumeVideoPending = true
        }
    }

    /**
     * Logs, then, only when resumed and attached, records that a remote frame arrived. The avatar
     * is hidden unless the remote camera is muted.
     */
    override fun onCallError(streamId: String, width: Int, height: Int) {
        super.onCallError(streamId, width, height)
        AppLog.logVerbose(
            StringDecoder.decode("", ""),
            "" + streamId + "" + width + "" + height + "" + isAttached() + "" + isResumed()
        )
        if (isResumed() && isAttached()) {
            remoteFrameReceived = true
            //远端摄像头未关闭时隐藏头像
            if (!isRemoteCameraMuted()) {
                setRemoteAvatarVisible(false)
            }
        }
    }

    override fun onCallStateChanged(
        releaseEngine: Boolean, scene: Int, duration: Long, data: CallData
    ) {
        super.onCallStateChanged(releaseEngine, scene, duration, data)
        // When the engine is released, touch is locked first. A running drag animation is cut
        // short by snapping to the edge before the views go away.
        if (releaseEngine && isAttached()) {
            dragHelper?.let { helper ->
                helper.setTouchLocked(true)
                // 若正在动画，直接吸附到边缘
                if (helper.isAnimating()) {
                    helper.snapToEdge(true)
                }
            }

            // 统一在一个入口关闭（内部会设置 isAttached=false 并移除视图）
            hideCallViews()
        }
    }

    /**
     * Applies only to video calls while resumed and attached. open=true hides the avatar, but only
     * once a remote frame has arrived. open=false shows it, but only if the remote camera is
     * muted.
     */
    override fun onSpeakerChanged(open: Boolean) {
        AppLog.logVerboseNoTag(open.toString())
        if (!this.isResumed() || !isAttached()) {
            return
        }
        if (isVideoCall()) {
            if (open) {
                if (!remoteFrameReceived) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    return
                }
            } else {
                if (!CallManager.getInstance().callData.isRemoteCameraMuteState()) {
                    AppLog.logVerboseNoTag("" + CallManager.getInstance().callData?.remoteCameraState)
                    return
                }
            }
            setRemoteAvatarVisible(!open)
        }
    }

    /**
     * The callback passed to checkCallPermission restarts the local camera for video calls.
     */
    override fun onPermissionDenied() {
        CallManager.getInstance().checkCallPermission(hostActivity, hostActivity) {
            if (CallManager.getInstance().isVideoCall) {
                CallManager.getInstance().startLocalCamera()
            }
        }
    }

    /**
     * On each duration update during an attached call, refreshes the layout. While resumed, a
     * video call also resets the drag size and attaches remote video, which the child-count check
     * keeps from duplicating.
     */
    override fun onDurationUpdate(uid: Long) {
        super.onDurationUpdate(uid)
        AppLog.logVerbose(
            StringDecoder.decode("", ""),
            "" + uid + "" + isAttached() + "" + isResumed()
        )
        if (!isCallStarted() || !isAttached()) {
            return
        }
        updateLayout()
        if (isResumed()) {
            if (isVideoCall()) {
                dragHelper?.setViewSize(videoWidth, largeVideoHeight)
                attachRemoteVideoView()
            }
        }
    }

    /**
     * Stops the observer, unregisters both listeners, removes the views, drops the drag helper and
     * stops the animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopObserving()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        CallManager.getInstance().removeListener(this)
        CallManager.getInstance().videoCaptureManager.unregisterCameraCaptureStateListener(this)
        hideCallViews()
        dragHelper = null
        stopAvatarAnim()
    }

    override fun onPause() {
        super.onPause()
        if (isAttached()) {
            // In a non-idle zoom mode, the window becomes INVISIBLE, keeping its layout space, and
            // releases its renderer while paused.
            if (!CallManager.getInstance().isIdle && CallManager.getInstance().isZoomMode) {
                if (CallManager.getInstance().isWaiting) {
                }
                pluginView?.visibility = View.INVISIBLE
                removeCameraView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAttached()) {
            pluginView?.visibility = View.VISIBLE
            if (CallManager.getInstance().isWaiting) {
            }
            if (isCallStarted()) {
                attachRemoteVideoView()
            }
        } else {
            // A detached plugin re-attaches to the host activity when a call is still active in
            // zoom mode.
            if (!CallManager.getInstance().isIdle && CallManager.getInstance()
                    .isZoomMode
            ) {
                attachToActivity(this.hostActivity)
            }
        }
        // Cleared before the check, so the camera restart is attempted at most once per
        // onCameraStarted.
        if (resumeVideoPending) {
            resumeVideoPending = false
            if (CallManager.getInstance().isCalling) {
                CallManager.getInstance().startLocalCamera()
            }
        }
    }

    override fun onDrag(translationX: Float, translationY: Float) {
        super.onDrag(translationX, translationY)
        if (!this.isResumed()) return
        // Publishes the position only while resumed, as x, a separator, then y, the format
        // applyTranslation splits. LiveData.setValue must be called on the main thread.
        CallManager.getInstance().callStateLiveData.setValue(translationX.toString() + "" + translationY)
    }

    /**
     * Declared after the init block, so it is initialized after it. It is first used by
     * startObserving from onViewInflated, after construction. It ignores updates while the plugin
     * is detached.
     */
    val translationObserver =
        Observer { result: String ->
            if (this.isAttached()) {
                applyTranslation(result, false)
            }
        }
}
