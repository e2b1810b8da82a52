/*
 * Keeps one ZegoRtcSession per room id on top of a shared ZegoExpressEngine and forwards
 * room-level calls to the session found by that id: tokens, playing, publishing, logout and video
 * views. When no session exists for the id, these calls do nothing. Device-wide state is held here
 * because every room shares it: camera on or off, camera facing, mirror mode, speaker route and
 * the last reported publisher video size. An event handler is built in init and registered with
 * ZegoRtcYOEngine. destroy logs out every session, clears the map and unregisters the handler, and
 * startPreview can register a new one afterwards. joinRoom must run before any other call that
 * takes a room id, because those calls only look the id up in the map.
 */
package com.dravorio.fszegolive.zegofs

import android.content.Context
import android.view.TextureView
import android.view.View
import app.log.AppLog
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.zegofs.viewfs.ZegoCameraYOTextureView
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import room.RoomCallback

/**
 *
 * 该类中主要是用于多房间的暂存
 */
class ZegoRtcWorker(realEngine: ZegoExpressEngine) {
    private val engine: ZegoExpressEngine = realEngine
    /**
     * Maps room id to session; a null or unknown id returns null, so every ?. forward below
     * quietly does nothing.
     */
    private val roomMap: HashMap<String, ZegoRtcSession> = HashMap(5)

    // 是否开启视频模块
    private var cameraOn = false
    /**
     * 1 为前置摄像头
     * 0 为后置摄像头
     */
    private var cameraFacing = 1
    /**
     * -1 means no size has been reported yet; isVideoSizeKnown compares against it and
     * resetLocalVideoSize restores it.
     */
    private var publisherVideoWidth = -1
    private var publisherVideoHeight = -1
    private var publisherVideoExtra = -1
    /**
     * Non-null only while registered, and initEngineCallback treats null as "not registered", so
     * the handler is never registered twice.
     */
    private var engineCallback: ZegoRtcEventHandler? = null

    init {
        initEngineCallback()
    }

    fun destroy() {
        AppLog.logVerboseNoTag("ZegoRtcWorker destroy=======>" + this)
        for (session in roomMap.values) {
            AppLog.logVerboseNoTag("ZegoRtcWorker destroy logoutRoom=======>" + session)
            // Every session is logged out before the map is cleared, because after clear() they
            // can no longer be reached.
            session.logoutRoom()
        }
        cameraOn = false
        roomMap.clear()
        engineCallback?.let {
            ZegoRtcYOEngine.getInstance().unregisterHandler(it)
        }
        // Clearing the field lets a later initEngineCallback, for example from startPreview with
        // initCallback true, register a fresh handler.
        engineCallback = null
    }

    fun onCameraStarted() {
        AppLog.logVerboseNoTag("startCameraSuccess============>")
    }

    fun joinRoom(
        roomId: String,
        rtcToken: String,
        expire: Long,
        formUid: String?,
        userName: String?
    ) {
        // A second join for an id already in the map keeps the first session and ignores the new
        // token, expire and uid; renewRoomToken is the way to change the token. userName is not
        // used.
        var roomThumb = roomMap[roomId]
        if (roomThumb == null) {
            roomThumb = ZegoRtcSession(engine)
            roomMap[roomId] = roomThumb
            roomThumb.setRoomInfo(roomId, rtcToken, expire, formUid)
        }
    }

    fun renewRoomToken(roomId: String, token: String) {
        roomMap[roomId]?.renewToken(roomId, token)
    }

    fun addRtcEventHandler(roomId: String?, mRoomCallback: RoomCallback?) {
        roomMap[roomId]?.registerRtcEvent(mRoomCallback)
    }

    fun logoutRoom(roomId: String?, justRemove: Boolean = true) {
        AppLog.logVerboseNoTag("logoutRoom=======>" + roomId)
        if (justRemove) {
            // With justRemove true the session leaves the map, so later calls with this id do
            // nothing until joinRoom runs again; with false the session stays mapped.
            val session = roomMap.remove(roomId)
            session?.logoutRoom(true)
        } else {
            roomMap[roomId]?.logoutRoom(false)
        }
    }

    fun onPublisherVideoSizeChanged(videoWidth: Int, videoHeight: Int, extra: Int) {
        AppLog.logVerboseNoTag("onPublisherVideoSizeChanged  width=" + videoWidth + ";height=" + videoHeight)
        publisherVideoWidth = videoWidth
        publisherVideoHeight = videoHeight
        publisherVideoExtra = extra
    }

    fun mutePublishVideo(isMute: Boolean) {
        engine.mutePublishStreamVideo(isMute)
    }

    fun startPreview(startRenderer: TextureView?, initCallback: Boolean) {
        startRenderer?.let {
            // Registers the handler again only if destroy cleared it; a null view skips
            // registration as well as the preview.
            if (initCallback) {
                initEngineCallback()
            }
            val canvas = ZegoCanvas(it)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
            engine.startPreview(canvas)
        }
    }

    fun switchCamera() {
        // Flips the value between 1 and 0: front (1) becomes rear (0) with no mirror, and rear
        // becomes front with both sides mirrored.
        cameraFacing = 1 - cameraFacing
        if (cameraFacing == 1) {
            engine.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
        } else {
            engine.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR)
        }
        engine.useFrontCamera(cameraFacing == 1)
        if (BaseRtcYOEngine.isEnabledState()) {
            ZegoRtcYOEngine.getInstance().releaseVideoProcessor()
        }
    }

    // ---------------------- 主要函数 -------------------------------------
    fun startPlayingStream(roomID: String?, streamId: String) {
        roomMap[roomID]?.startPlaying(streamId)
    }

    fun stopPlayingStream(roomId: String?, streamId: String) {
        roomMap[roomId]?.stopPlaying(streamId)
    }

    fun onLoginFailed(roomId: String, level: Int) {
        roomMap[roomId]?.onLoginFailed(roomId, level)
    }

    fun muteMicrophone(isMute: Boolean): Int {
        engine.muteMicrophone(isMute)
        // Always returns 0, whatever the engine does.
        return 0
    }

    fun getPublisherVideoExtra(): Int {
        return publisherVideoExtra
    }

    fun getPublisherVideoHeight(): Int {
        return publisherVideoHeight
    }

    fun getPublisherVideoWidth(): Int {
        return publisherVideoWidth
    }

    fun useFrontCamera() {
        // Acts only when the rear camera is current, so repeated calls do not set mirror mode or
        // the camera again.
        if (this.cameraFacing != 1) {
            this.cameraFacing = 1
            this.engine.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
            this.engine.useFrontCamera(true)
            if (BaseRtcYOEngine.isEnabledState()) {
                ZegoRtcYOEngine.getInstance().releaseVideoProcessor()
            }
        }
    }

    fun unregisterRoom(roomId: String) {
        roomMap[roomId]?.onRoomLoggedOut(roomId)
    }

    fun stopRoomPublishing(roomID: String) {
        roomMap[roomID]?.onJoinRoomSuccess(roomID)
    }

    fun stopRoomPlaying(roomId: String?) {
        roomMap[roomId]?.clearListener()
    }

    fun initEngineCallback() {
        if (engineCallback == null) {
            engineCallback = ZegoRtcEventHandler(this)
            ZegoRtcYOEngine.getInstance().registerHandler(engineCallback!!);
        }
    }

    fun enableCamera(): Boolean {
        // Returns true only on the change from off to on; a second call returns false and does not
        // touch the engine.
        if (!cameraOn) {
            cameraOn = true
            AppLog.logVerboseNoTag("enableCamera===========>true")
            engine.enableCamera(true)
            if (BaseRtcYOEngine.isEnabledState()) {
                // Passes the current facing so the processor matches the camera in use.
                ZegoRtcYOEngine.getInstance().onVideoProcessingChanged(cameraFacing)
            }
            return true
        }
        return false
    }

    fun enableSpeaker(enable: Boolean) {
        AppLog.logVerboseNoTag("setEnableSpeakerphone===$enable")
        engine.setAudioRouteToSpeaker(enable)
    }

    fun isVideoSizeKnown(): Boolean {
        return this.publisherVideoWidth != -1 && this.publisherVideoHeight != -1
    }

    fun setPlayVideoMode(roomId: String, videoMode: Int) {
        roomMap[roomId]?.onLogoutFailed(roomId, videoMode)
    }

    fun stopPlayStream(roomId: String) {
        roomMap[roomId]?.onStreamPublishSuccess(roomId)
    }

    fun resetLocalVideoSize() {
        AppLog.logVerboseNoTag("ZegoCallEngine  resetLocalVideoSize")
        this.publisherVideoWidth = -1
        this.publisherVideoHeight = -1
        this.publisherVideoExtra = -1
    }

    fun createPreviewView(cxt: Context): View {
        AppLog.logVerboseNoTag("添加预览画面--receiver--BaseRtcEngine.userCustomCapture==${BaseRtcYOEngine.isReady()}")
        var preView: TextureView? = null
        // When isReady, the custom texture view is returned without starting a preview here.
        // Otherwise a plain TextureView gets an aspect-fill canvas and the preview starts at once.
        // Both use the application context.
        if (BaseRtcYOEngine.isReady()) {
            preView = ZegoCameraYOTextureView(cxt.applicationContext)
        } else {
            preView = TextureView(cxt.applicationContext)
            val canvas = ZegoCanvas(preView)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
            engine.startPreview(canvas)
        }
        return preView
    }

    fun prepareRtcVideo(
        roomId: String?,
        cxt: Context,
        streamId: String?,
        isPreview: Boolean,
        isCall: Boolean = false
    ): View {
        AppLog.logWarnNoTag("prepareRtcVideoImp---roomId==${roomId}}")
        AppLog.logWarnNoTag("prepareRtcVideoImp---roomMap[roomId]==${roomMap[roomId]}")
        // Falls back to a local preview view when roomId is null or has no session.
        return roomMap[roomId]?.createVideoView(cxt, streamId, isPreview, isCall) ?: createPreviewView(cxt)
    }

    fun stopPreview() {
        // Clears the stored publisher size, so isVideoSizeKnown stays false until the next
        // onPublisherVideoSizeChanged.
        this.resetLocalVideoSize()
        this.engine.stopPreview()
    }

    fun leaveRoom(roomId: String?) {
        roomMap[roomId]?.onRoomLoggedIn(roomId ?: return)
    }

    fun muteSpeaker(hide: Boolean) {
        // The flag is inverted: hide=true passes false to muteSpeaker.
        this.engine.muteSpeaker(!hide)
    }

    fun disableCamera() {
        // Does nothing if the camera is already off; otherwise it stops the preview, which also
        // clears the stored size, before turning the engine camera off.
        if (cameraOn) {
            cameraOn = false
            stopPreview()
            AppLog.logVerboseNoTag("enableCamera===========>false")
            this.resetLocalVideoSize()
            this.engine.enableCamera(false)
        }
    }

    // turnSpeaker 为 false 时恢复扬声器并切回前置摄像头
    fun leaveRoomPreview(roomId: String, turnSpeaker: Boolean = false) {
        // Speaker and front camera are restored even when roomId has no session.
        if (!turnSpeaker) {
            this.enableSpeaker(true)
            this.useFrontCamera()
        }
        roomMap[roomId]?.joinRoom()
    }

    fun startPublishingStream(
        roomID: String?,
        streamID: String?,
        callType: Boolean = false
    ) {
        AppLog.logVerboseNoTag("startPublishingStream streamId=$streamID;roomId=$roomID")

        // callType defaults to false and is forwarded unchanged.
        roomMap[roomID]?.startPublishing(streamID, callType)
    }

    companion object {
        /** Whether the app runs the RTC layer in debug mode (it turns it on in test mode). */
        @Volatile
        var debugEnabled = false

        @JvmStatic
        fun setDebugMode(debug: Boolean) {
            debugEnabled = debug
        }
    }
}
