/*
 * Runs one call's real-time audio/video session for the given CallData. It registers engine-wide
 * and per-channel callbacks, joins the channel and publishes the local stream. It then reacts to
 * remote streams, token renewal, stream errors and video-size events by updating CallData and
 * notifying callManager. answerCallRequest asks the server to join; on success for the
 * still-current channel it calls startRtcSession, and onStart does the same when the call is
 * already active. The flags started, listenerRegistered, cameraStarted and remoteJoined make each
 * of these steps happen once per session, and destroy resets them along with the cached sizes and
 * listeners so a new session can start. Publisher dimensions and per-stream remote sizes are
 * cached so that views and listeners created later can still be told sizes that arrived earlier.
 */
package com.dravorio.call.businessfs

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.call.api.CallApi
import app.log.AppLog
import room.RoomCallback
import listener.RoomEventListener
import app.util.ResponseValidator
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.bean.common.DeviceState
import com.dravorio.call.bean.common.TokenData
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.camerafs.CameraFrameListener
import com.dravorio.fszegolive.camerafs.VideoCaptureManager
import com.dravorio.fszegolive.zegofs.ZegoRtcWorker
import com.dravorio.fszegolive.zegofs.ZegoRtcYOEngine
import com.dravorio.fszegolive.zegofs.datafs.LocalStreamSYOtate
import com.dravorio.fszegolive.zegofs.datafs.RemoteStreamYOState
import com.dravorio.fszegolive.zegofs.datafs.ZegoStreamYOData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.AppContext

class ZegoCallEngine(val callData: CallData) : BaseCall() {
    /**
     * True from the first startRtcSession until destroy. isCameraReady returns it, so createView's
     * delayed size replay does nothing before a session starts or after it is torn down.
     */
    private var started = false
    /**
     * Pairs registerRtcListener with unregisterRtcListener, so handlers are added at most once and
     * removal only follows an add.
     */
    private var listenerRegistered = false
    private var cameraStarted = false
    /**
     * -1 in either dimension means no publisher size has been seen yet. addCaptureListener and
     * createView replay sizes only when both are set; onPublisherVideoSizeChanged sets them and
     * destroy resets them.
     */
    private var publisherWidth = -1
    private var publisherHeight = -1
    /**
     * Ensures callManager.onRemoteJoined fires only for the first matching onRtcUserJoined of a
     * session; destroy clears it.
     */
    private var remoteJoined = false
    /**
     * Last width and height reported for each remote stream id. onPlayerVideoSizeChanged fills it,
     * onStreamRemoved drops entries, and createView replays an entry when a remote view is built
     * after its size arrived.
     */
    private val videoSizes: HashMap<String, Pair<Int, Int>>
    /**
     * Receivers of onFirstCapturedFrame. addCaptureListener skips duplicates, and destroy empties
     * the list.
     */
    private val captureListeners: ArrayList<CameraFrameListener>

    /**
     * Built in init and registered with the engine in registerRtcListener. createView and
     * startCamera also call it directly, replaying cached sizes through the same path as live
     * events.
     */
    private val rtcEventHandler: RoomEventListener

    /**
     * Fetches the shared capture manager on every access instead of holding a reference.
     */
    private val videoCaptureManager: VideoCaptureManager
        get() = VideoCaptureManager.getInstance()

    fun getRtcEngine(): ZegoRtcYOEngine {
        return ZegoRtcYOEngine.getInstance()
    }

    /**
     * May return null. Every use goes through ?., so with no worker those calls are silently
     * skipped and value lookups fall back to -1 or false.
     */
    private fun getStreamManager(): ZegoRtcWorker? {
        return ZegoRtcYOEngine.getInstance().getWorker()
    }

    /**
     * Chooses the camera path throughout this class: true uses VideoCaptureManager, false drives
     * the camera through the worker.
     */
    private fun isRtcSupported(): Boolean {
        return BaseRtcYOEngine.hasCameraVideoManager()
    }

    override fun isCameraReady(): Boolean {
        return started
    }

    /**
     * Called when the engine reports that the current channel was joined. The body is posted to
     * the UI thread, so the call state it checks is read at the moment it runs, not when the event
     * fired.
     */
    private fun joinChannelSuccess(roomId: String) {
        callManager.runOnUiThread {
            // If the call ended while the join was in flight, this leaves the channel and returns
            // without marking the join as successful.
            if (callManager.isIdle()) {
                val manager = getStreamManager()
                manager?.logoutRoom(callData.rtcChannelName)
                AppLog.logVerbose(
                    StringDecoder.decode(
                        "",
                        ""
                    ), "" + roomId + ""
                )
                return@runOnUiThread
            }

            // When the call is already active at this point, tryHangup is invoked, and the steps
            // below still run afterwards.
            if (callManager.isActiveCall()) {
                AppLog.logVerbose(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    )
                )
                callManager.tryHangup()
            }

            // Audio-only calls switch the camera off once the channel join is confirmed.
            if (CallManager.getInstance().isAudioCall()) {
                stopCamera()
            }
            // Set only after the idle check, so a join that finishes after the call ended is never
            // recorded as successful.
            callData.joinRtcChannelSuccess = true
            callManager.notifyLocalUpdate()
            val jumper = JumpCallUtils.getCallService()
            jumper.setCalling(true)
        }
    }

    /**
     * Starts the session once: it registers listeners, joins the room with the user's token and
     * ids, leaves the preview and publishes the user's own stream. A repeated call only sends a
     * remote update again.
     */
    private fun startRtcSession() {
        if (started) {
            AppLog.logVerbose(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode(
                    "",
                    ""
                )
            )
            callManager.notifyRemoteUpdate()
            return
        }

        // Set before any engine call, so a nested or repeated call made while joining takes the
        // early-return branch.
        started = true

        // Handlers are registered before joinRoom, so they are in place when the join is issued.
        registerRtcListener()

        // rtcChannelName, meUserInfo and its rtcToken must all be non-null here, or the !!
        // operators throw.
        getStreamManager()?.joinRoom(
            callData.rtcChannelName!!,
            callData.meUserInfo?.rtcToken!!,
            callData.meUserInfo!!.rtcUid,
            callData.meUserInfo!!.streamId,
            callData.meUserInfo!!.userId
        )

        getStreamManager()?.leaveRoomPreview(callData.rtcChannelName!!)
        getStreamManager()?.startPublishingStream(
            callData.rtcChannelName!!,
            callData.meUserInfo!!.streamId
        )
        callManager.notifyRemoteUpdate()
        AppLog.logVerbose(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            )
        )
    }

    /**
     * Idempotent through listenerRegistered. The engine-wide handler receives stream, size and
     * camera events, while the per-channel RoomCallback handles login, login failure, state
     * changes and errors.
     */
    fun registerRtcListener() {
        if (listenerRegistered) {
            return
        }
        listenerRegistered = true
        AppLog.logVerbose(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            )
        )
        getRtcEngine().registerHandler(rtcEventHandler)
        getStreamManager()?.addRtcEventHandler(
            callData.rtcChannelName,
            object : RoomCallback {
                // A successful login triggers rtcTokenEvent, which fetches a fresh token from the
                // server and renews it on the room.
                override fun onRoomLogin(channelName: String) {
                    rtcTokenEvent(channelName)
                }

                // A login failure calls onRtcJoinFailed with no argument, while the state-change
                // and error callbacks below pass true.
                override fun onRoomLoginFailed(channelName: String) {
                    super.onRoomLoginFailed(channelName)
                    AppLog.logVerboseNoTag(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    callManager.onRtcJoinFailed()
                }

                // Reports the state against callData.rtcChannelName rather than the channelName
                // passed in.
                override fun onRoomStateChanged(channelName: String, state: Int) {
                    val rtcChannelName = callData.rtcChannelName
                    callManager.reportCallState(rtcChannelName, state)
                    callManager.onRtcJoinFailed(true)
                }

                override fun onRoomError(channelName: String) {
                    super.onRoomError(channelName)
                    AppLog.logVerboseNoTag(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    callManager.onRtcJoinFailed(true)
                }
            }
        )
    }

    /**
     * Only runs after a matching register. It removes the engine-wide handler and stops playback
     * in the current channel.
     */
    fun unregisterRtcListener() {
        if (!listenerRegistered) {
            return
        }
        listenerRegistered = false
        AppLog.logVerbose(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            )
        )
        getRtcEngine().unregisterHandler(rtcEventHandler)
        getStreamManager()?.stopRoomPlaying(callData.rtcChannelName)
    }

    override fun setMuted(muted: Boolean) {
        AppLog.logVerboseNoTag("" + muted)
        getStreamManager()?.enableSpeaker(muted)
    }

    /**
     * Returns the worker's view at once, or null with no worker. About 100 ms later on the main
     * thread it replays known sizes. Example: if remote stream s1 reported 720x1280 before its
     * view existed, the replay calls notifyCallStatus("s1", 720, 1280).
     */
    override fun createView(
        context: Context,
        streamId: String,
        local: Boolean
    ): View? {
        val videoView =
            getStreamManager()?.prepareRtcVideo(
                callData.rtcChannelName,
                context,
                streamId,
                local
            )

        // This coroutine is not tied to any lifecycle. The isCameraReady check makes it a no-op
        // when the session was never started or has been destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            if (!isCameraReady()) {
                return@launch
            }

            // Local views get a replay only on the worker camera path, and only after the camera
            // started and both publisher dimensions are known.
            if (local) {
                AppLog.logVerboseNoTag("" + isRtcSupported())
                AppLog.logVerboseNoTag("" + cameraStarted)
                AppLog.logVerboseNoTag("" + publisherHeight)
                AppLog.logVerboseNoTag("" + publisherWidth)
                if (!isRtcSupported()) {
                    if (cameraStarted && publisherHeight != -1 && publisherWidth != -1) {
                        captureListeners.forEach {
                            it.onFirstCapturedFrame(publisherWidth, publisherHeight)
                        }
                    }
                }
            } else {
                // The remote replay goes through onPlayerVideoSizeChanged, which rewrites the same
                // cache entry and posts notifyCallStatus on the UI thread.
                val i = videoSizes[streamId]
                if (i != null) {
                    rtcEventHandler.onPlayerVideoSizeChanged(streamId, i.first, i.second)
                }
            }
        }
        return videoView
    }

    override fun setFrontCamera(front: Boolean) {
        getStreamManager()?.mutePublishVideo(!front)
    }

    /**
     * Tears the session down: it stops the remote stream, unregisters handlers, clears caches and
     * flags, and logs out of the channel. Afterwards onStart or answerCallRequest can start a new
     * session on the same object.
     */
    override fun destroy() {
        super.destroy()
        AppLog.logVerboseNoTag(
            StringDecoder.decode(
                "",
                ""
            )
        )

        // Captured before teardown so that stopPlayingStream and the final logoutRoom both target
        // the same channel.
        val channelName = callData.rtcChannelName
        callData.otherUserInfo?.streamId?.let {
            getStreamManager()?.stopPlayingStream(channelName, it)
        }
        // Calls mutePublishVideo(false) through setFrontCamera.
        setFrontCamera(true)

        unregisterRtcListener()
        videoSizes.clear()

        publisherHeight = -1
        publisherWidth = -1
        cameraStarted = false

        captureListeners.clear()

        // Clearing started lets the next startRtcSession run in full instead of only notifying.
        started = false
        remoteJoined = false

        getStreamManager()?.muteSpeaker(true)
        getCameraId(false)
        getStreamManager()?.logoutRoom(channelName)
    }

    /**
     * Sends the join request to the server only when the user's own userId is non-empty; otherwise
     * nothing happens. The request carries the other user's id and the channel name, with missing
     * values sent as empty strings.
     */
    override fun answerCallRequest(answer: Boolean) {
        val callerId = callData.meUserInfo?.userId ?: ""
        val params: HashMap<String, Any> = HashMap()
        params[StringDecoder.decode(
            "",
            ""
        )] =
            callData.otherUserInfo?.userId ?: ""
        // Captured before the request so the success callback can tell whether the call moved to
        // another channel while the request was in flight.
        val rtcChannelName = callData.rtcChannelName
        params[StringDecoder.decode(
            "",
            ""
        )] =
            callData.rtcChannelName ?: ""
        if (callerId.isNotEmpty()) {
            YOHttpManager.request(
                CallApi::class.java,
                { call: CallApi -> call.joinCall(params) },
                onSuccess = { model: HttpYOModel<Void?>? ->
                    if (ResponseValidator.isSuccess(model)) {
                        // A mismatch means the channel changed during the request; the old answer
                        // is then dropped with a toast and no session is started.
                        if (rtcChannelName == callData.rtcChannelName) {
                            // An already active call only logs here. Otherwise keep-alive stops,
                            // the call type is reapplied and the RTC session starts.
                            if (callManager.isActiveCall()) {
                                AppLog.logVerbose(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ), StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                            } else {
                                AppLog.logVerbose(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ), StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                                callManager.stopKeepAlive()

                                // 重设通话类型
                                callManager.onCallTypeSwitched(callData.callType, true)

                                // 启动通话业务
                                startRtcSession()
                            }
                        } else {
                            // 已经切换房间了
                            ToastHelper.showToast(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                            AppLog.logVerbose(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), "" + rtcChannelName + "" + callData.rtcChannelName
                            )
                        }
                    } else {
                        // Server rejection: a non-null model shows a call error with its status
                        // and msg, and a null model shows a toast. Transport errors in onError
                        // also only show a toast.
                        AppLog.logVerbose(
                            StringDecoder.decode(
                                "",
                                ""
                            ), StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        if (model != null) {
                            AppLog.logVerbose(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), "" + model.status
                            )
                            callManager.showCallError(model.status, model.msg)
                        } else {
                            ToastHelper.showToast(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                },
                onError = { e: Exception ->
                    ToastHelper.showToast(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }
            )
        }
    }

    /**
     * Returns the worker's muteMicrophone result, or -1 when there is no worker. destroy calls it
     * with false and ignores the result.
     */
    override fun getCameraId(front: Boolean): Int {
        return getStreamManager()?.muteMicrophone(front) ?: -1
    }

    override fun setRemoteUser(userId: String) {
    }

    /**
     * On the capture-manager path, re-sends the first-frame notification if capture is still
     * running when the screen resumes.
     */
    override fun onResume() {
        if (isRtcSupported()) {
            val manager = VideoCaptureManager.getInstance()
            if (manager.isCapturing()) {
                manager.notifyFirstCapturedFrame()
            }
        }
    }

    /**
     * On pause, the camera is switched through whichever camera path isRtcSupported selects.
     */
    override fun onPause() {
        if (isRtcSupported()) {
            val manager = videoCaptureManager
            manager.switchCamera(AppContext.getContext())
        } else {
            getStreamManager()?.switchCamera()
        }
    }

    /**
     * Starts the session only when it is not running yet and the call is already active. An
     * inactive call only logs, and a running session gets a remote update.
     */
    override fun onStart() {
        if (!started) {
            if (callManager.isActiveCall()) {
                AppLog.logVerbose(
                    StringDecoder.decode(
                        "",
                        ""
                    ), "" + callManager.isCalling() + "" + callManager.isCaller()
                )
                startRtcSession()
            } else {
                AppLog.logVerbose(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        } else {
            AppLog.logVerbose(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode(
                    "",
                    ""
                )
            )
            callManager.notifyRemoteUpdate()
        }
    }

    /**
     * Duplicates are ignored entirely, including their requireFirst replay. Example: with a
     * publisher size of 480x640 already known, a new listener added with requireFirst true gets
     * onFirstCapturedFrame(480, 640) at once.
     */
    override fun addCaptureListener(listener: CameraFrameListener, requireFirst: Boolean) {
        AppLog.logVerboseNoTag(
            "${listener}${requireFirst}"
        )
        if (!captureListeners.contains(listener)) {
            captureListeners.add(listener)

            if (requireFirst) {
                if (publisherHeight != -1 && publisherWidth != -1) {
                    listener.onFirstCapturedFrame(publisherWidth, publisherHeight)
                }
            }
        }
    }

    /**
     * Starts capture on the capture-manager path. If the worker already knows the publisher size,
     * it replays that size through rtcEventHandler so cached dimensions and listeners update, then
     * enables the worker camera.
     */
    override fun startCamera() {
        AppLog.logVerboseNoTag(
           StringDecoder.decode(
               "",
               ""
           )
        )
        if (isRtcSupported()) {
            val manager = videoCaptureManager
            manager.startCameraCapture(AppContext.getContext())
        }

        // With no worker the check yields null, which is not true, so the replay is skipped.
        if (getStreamManager()?.isVideoSizeKnown() == true) {
            AppLog.logVerboseNoTag(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            // Missing values fall back to -1. A -1 width or height stored through the handler then
            // blocks later replays in addCaptureListener and createView.
            val width = getStreamManager()?.getPublisherVideoWidth() ?: -1
            val height = getStreamManager()?.getPublisherVideoHeight() ?: -1
            val extra = getStreamManager()?.getPublisherVideoExtra() ?: -1
            rtcEventHandler.onPublisherVideoSizeChanged(width, height, extra)
            cameraStarted = true
        }
        getStreamManager()?.enableCamera()
    }

    /**
     * Stops capture on the capture-manager path, and always disables the worker camera.
     */
    override fun stopCamera() {
        AppLog.logVerboseNoTag(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (isRtcSupported()) {
            val manager = videoCaptureManager
            manager.stopCameraCapture()
        }
        getStreamManager()?.disableCamera()
    }

    override fun unregisterCaptureListener(listener: CameraFrameListener) {
        captureListeners.remove(listener)
    }

    /**
     * Builds the collections and the engine event handler. The handler's methods read and write
     * this instance's flags and caches directly.
     */
    init {
        videoSizes = HashMap()
        captureListeners = ArrayList(2)
        rtcEventHandler = object : RoomEventListener {
            // Handles a user joining the current room. The body runs on the UI thread, where an
            // idle call causes a logout instead. Only the first entry of streamData is used, so
            // the list must be non-empty.
            override fun onRtcUserJoined(roomId: String, streamData: List<ZegoStreamYOData>) {
                AppLog.logVerboseNoTag(
                    "$roomId$streamData"
                )
                AppLog.logVerboseNoTag(
                    "" + callData.rtcChannelName
                )
                if (callData.rtcChannelName == roomId) {
                    callManager.runOnUiThread {
                        AppLog.logWarnNoTag(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        if (callManager.isIdle()) {
                            AppLog.logWarnNoTag(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                            getStreamManager()?.logoutRoom(callData.rtcChannelName)
                            AppLog.logVerbose(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), "${streamData[0].streamID}"
                            )
                            return@runOnUiThread
                        }
                        AppLog.logWarnNoTag(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        val data = streamData[0]
                        val streamID = data.streamID
                        // For audio calls the remote stream is stopped again right after it joins,
                        // so only the join state is tracked.
                        if (CallManager.getInstance().isAudioCall()) {
                            getStreamManager()?.stopPlayingStream(roomId, streamID)
                        }
                        AppLog.logWarnNoTag(
                            "" + remoteJoined
                        )
                        if (!remoteJoined) {
                            AppLog.logWarnNoTag(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                            remoteJoined = true
                            // userID must parse as a Long, or toLong throws. This runs only once
                            // per session because of remoteJoined.
                            callManager.onRemoteJoined(
                                data.userID.toLong(),
                                data.streamID
                            )
                        }
                        // Unlike onRemoteJoined, this notification is sent for every matching join
                        // event, with the full stream list.
                        CallManager.getInstance().notifyCallMessage(roomId, streamData)
                        AppLog.logWarnNoTag(StringDecoder.decode(
                            "",
                            ""
                        ))
                    }
                }
            }

            // For the current channel, each removed stream stops playing and loses its cached size
            // before callManager gets the whole list.
            override fun onStreamRemoved(channelName: String, userList: List<ZegoStreamYOData>) {
                AppLog.logVerboseNoTag(
                    "$channelName$userList"
                )

                if (callData.rtcChannelName == channelName) {
                    userList.forEach {
                        getStreamManager()?.stopPlayingStream(channelName, it.streamID)
                        videoSizes.remove(it.streamID)
                    }

                    CallManager.getInstance().notifyCallSignal(channelName, userList)
                }
            }

            // Events for other channels are ignored, so only a join of the current channel reaches
            // joinChannelSuccess.
            override fun onChannelJoined(channelName: String?) {
                AppLog.logVerboseNoTag(
                    "$channelName${callData.rtcChannelName}"
                )
                if (channelName == callData.rtcChannelName) {
                    joinChannelSuccess(channelName!!)
                }
            }

            override fun onLocalStreamState(streamId: String?, state: LocalStreamSYOtate?) {
                // Acts only on the user's own stream, when the reported state is 0 and the error
                // code is non-zero. For example, state 0 with code 1003 reports 1003 and releases
                // the call, while state 0 with code 0 is ignored.
                if ((streamId == callData.meUserInfo?.streamId) && (state != null) && state.state == 0 && state.errorCode != 0) {
                    // 上报错误
                    callManager.reportCallState(callData.rtcChannelName, state.errorCode)
                    callManager.releaseCall()
                }
            }

            override fun onRemoteStreamState(streamId: String?, state: RemoteStreamYOState?) {
                // Same rule as the local stream check, applied to the other user's stream.
                if (streamId == callData.otherUserInfo?.streamId && (state != null) && state.state == 0 && state.errorCode != 0) {
                    // 上报错误
                    callManager.reportCallState(callData.rtcChannelName, state.errorCode)
                    callManager.releaseCall()
                }
            }

            // Caches the dimensions on the calling thread, posts the listener notification to the
            // UI thread and marks the camera as started. createView and addCaptureListener later
            // read these values.
            override fun onPublisherVideoSizeChanged(width: Int, height: Int, extra: Int) {
                AppLog.logVerboseNoTag(
                    "${extra}${width}${height}${captureListeners.size}"
                )
                publisherWidth = width
                publisherHeight = height

                callManager.runOnUiThread {
                    captureListeners.forEach {
                        it.onFirstCapturedFrame(width, height)
                    }
                }

                cameraStarted = true
            }

            override fun onPlayerVideoSizeChanged(streamID: String?, width: Int, height: Int) {
                AppLog.logVerboseNoTag(
                    "$streamID$width$height"
                )
                // A null stream id is stored and reported under the empty string.
                videoSizes[streamID.orEmpty()] = Pair(width, height)
                callManager.runOnUiThread {
                    callManager.notifyCallStatus(streamID.orEmpty(), width, height)
                }
            }

            override fun onRemoteCameraStateChanged(streamId: String?, isOpen: Boolean) {
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag(
                        AppUtils.formatLogMessage(
                            "$streamId${callData.otherUserInfo?.streamId}"
                        )
                    )
                }
                // 对方的摄像头状态
                if (streamId == callData.otherUserInfo?.streamId) {
                    // Maps isOpen to OPEN_STATE or CLOSE_STATE, then passes the same flag to
                    // notifySpeakerChanged.
                    callData.remoteCameraState = if (isOpen) {
                        DeviceState.OPEN_STATE
                    } else {
                        DeviceState.CLOSE_STATE
                    }
                    callManager.notifySpeakerChanged(isOpen)
                }
            }

            override fun onRemoteCameraMuted(streamId: String?) {
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag(
                        AppUtils.formatLogMessage(
                            "${streamId}${callData.otherUserInfo?.streamId}"
                        )
                    )
                }

                // A muted camera on the other user's stream is recorded as MUTE_STATE and reported
                // through notifySpeakerChanged(false).
                if (streamId == callData.otherUserInfo?.streamId) {
                    callData.remoteCameraState = DeviceState.MUTE_STATE
                    callManager.notifySpeakerChanged(false)
                }
            }
        }
    }

    /**
     * Fetches a fresh RTC token for the current channel after a room login and renews it on the
     * room. A successful reply with an empty token, or a failed reply, releases the call.
     */
    private fun rtcTokenEvent(roomId: String) {
        AppLog.logVerbose(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            )
        )
        val params: MutableMap<String, Any?> = HashMap()
        params[StringDecoder.decode(
            "",
            ""
        )] =
            callData.rtcChannelName ?: ""
        YOHttpManager.request(
            CallApi::class.java,
            { call: CallApi -> call.getToken(params) },
            onSuccess = tokenResult@{ model: HttpYOModel<TokenData?>? ->
                if (ResponseValidator.isSuccess(model)) {
                    val channel = callData.rtcChannelName
                    AppLog.logVerbose(
                        StringDecoder.decode(
                            "",
                            ""
                        ), model.toString() + callData.callStatus.toString() + roomId + channel
                    )
                    // The reply is ignored if the call ended or the channel changed while the
                    // request was in flight, so a token is never applied to a different room.
                    if (callManager.isIdle() || roomId != callData.rtcChannelName) {
                        AppLog.logVerbose(
                            StringDecoder.decode(
                                "",
                                ""
                            ), StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        return@tokenResult
                    }
                    val data = model?.data
                    if (data != null && !TextUtils.isEmpty(data.token)) {
                        if (callData.meUserInfo != null) {
                            // Stored on meUserInfo so that later uses of rtcToken see the renewed
                            // value.
                            callData.meUserInfo!!.rtcToken = data.token
                        }
                        AppLog.logVerbose(
                            StringDecoder.decode(
                                "",
                                ""
                            ), StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        getStreamManager()?.renewRoomToken(roomId, data.token)
                        return@tokenResult
                    }
                    ToastHelper.showToast(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    callManager.releaseCall()
                    AppLog.logVerbose(
                        StringDecoder.decode(
                            "",
                            ""
                        ), "" + model
                    )
                } else {
                    callManager.releaseCall()
                    AppLog.logVerbose(
                        StringDecoder.decode(
                            "",
                            ""
                        ), "" + model?.msg
                    )
                }
            }
        )
    }
}
