/*
 * Runs the app's single active call, audio, video or AI, from the moment a server response or push
 * event arrives until teardown, holding its state in one shared CallData and one engine.
 * initCallFromResponse and startAiCall refuse to start while a call is active; otherwise they
 * build a fresh CallData, copy it into the shared one and open the call page, and the engine is
 * created from the copied data. Engine callbacks such as onRemoteJoined and onCallConnected move
 * the status to CALLING and start the duration timer and optional countdowns, all as RxJava
 * Flowables delivered on the main thread. Every teardown path (remote leave, join failure, hang-up
 * events, expired countdowns) ends in endCall, which notifies listeners with a copy of the data
 * before destroying the engine and resetting the shared state. Listeners receive each event
 * through a snapshot of the listener list.
 */
package com.dravorio.call.businessfs

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.call.api.CallApi
import com.alibaba.fastjson.JSON
import com.dravorio.call.bean.common.AiCallRespBean
import com.dravorio.call.bean.common.AiHeatBean
import com.dravorio.call.bean.common.AppMessage
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.bean.common.CallDirect
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.call.bean.common.CallRespYOData
import com.dravorio.call.bean.common.CallStatus
import com.dravorio.call.bean.common.CallUserInfo
import com.dravorio.call.bean.common.DeviceState
import com.dravorio.call.bean.common.FsGender
import com.dravorio.call.bean.common.VendorType
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.camerafs.CameraFrameListener
import com.dravorio.fszegolive.camerafs.VideoCaptureManager
import com.dravorio.fszegolive.zegofs.ZegoRtcYOEngine
import com.dravorio.fszegolive.zegofs.datafs.ZegoStreamYOData
import com.dravorio.fusuapplication.YOOApplication
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.PropertyObserver
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.notification.NotificationKit
import com.dravorio.mine.dialog.VideoCallRiskTipDialog
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.livedata.BusEventYOLiveData
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yoim.nimsg.CustomNotificationRegister
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.callaro.fsutils.json.JsonUtils
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.google.gson.Gson
import com.syrolio.user.manager.UserProYOManager
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder as StringXorDecoder
import app.ims.ImsManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import permission.MediaPermissionChecker
import resource.AppContext
import app.util.ResponseValidator
import java.util.concurrent.TimeUnit

/**
 * Shared call coordinator; the fields below belong to whichever call is active, and most methods
 * read callData rather than taking the call as a parameter.
 */
class CallManager {
    /**
     * A val that is never replaced: applyCallStartData and applyCallWaitingData overwrite its
     * fields one by one, so anyone holding this reference sees the new call's values and the later
     * reset.
     */
    internal val callData = CallData()

    /**
     * Null while idle; created by initCallEngine and destroyed and set back to null in endCall.
     * Every use goes through ?., so calls made with no engine do nothing and return null or the
     * given default.
     */
    private var rtcEngine: CallVideoRenderer? = null

    companion object {
        /**
         * BusEventStore key for the Long LiveData holding the call duration in milliseconds;
         * getCallTimeLiveData looks it up each time instead of caching the LiveData.
         */
        private val callLiveDataKey = StringXorDecoder.decode("", "")
        /**
         * The one shared object; getInstance and getSharedInstance both return it, and some
         * methods below read state through getInstance() instead of this.
         */
        @JvmField
        val instance: CallManager = CallManager()

        // 场景不为 2 时为 true
        private var normalScene = true

        @JvmStatic
        fun getInstance(): CallManager = instance

        @JvmStatic
        fun getSharedInstance(): CallManager = instance

        /**
         * Reads a companion flag, so the answer is per process rather than per object;
         * applyCallStartData and applyCallWaitingData set it from the scene, and endCall's
         * teardown sets it back to true.
         */
        fun isNormalScene(): Boolean = normalScene
    }

    /**
     * Subscribes to call start and hang-up property events at most once while observerRegistered
     * stays true; setObserverRegistered(false) would let the next call subscribe a second
     * observer. Start messages go to messageEvent; hang-up messages trigger a server hang-up
     * request for the named channel, then end the local call if that channel is the current one.
     */
    fun addLiveCallEvent() {
        if (observerRegistered) {
            return
        }
        // Set before subscribing, so a repeated call made while the subscription is being set up
        // still returns early.
        observerRegistered = true
        YOPropertyObservable.getInstance().subscribe(object : PropertyObserver {
            override fun updateView(eventId: EventID?, msg: String?) {
                // A start event with a null message falls through to the hang-up check below,
                // which also needs a non-null message, so it is dropped.
                if (msg != null && EventID.LIVE_CALLP2P_START == eventId) {
                    handleCallStart(msg)
                } else {
                    if (EventID.LIVE_CALLP2P_HANGUP == eventId && msg != null) {
                        try {
                            // 解析 JSON
                            val msgBean = JSON.parseObject(msg, AppMessage::class.java)
                            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))

                            // Only an inner message that is itself a JSON object is handled; a
                            // missing or plain-text inner message leaves the call untouched and
                            // sends no request.
                            msgBean.msg?.let { hangupMsg ->
                                if (JsonUtils.isJsonObject(hangupMsg)) {
                                    val callRespYOData = Gson().fromJson(
                                        hangupMsg,
                                        CallRespYOData::class.java
                                    )
                                    val params = hashMapOf<String, Any?>()
                                    params[StringXorDecoder.decode("", "")] =
                                        callRespYOData.channelName

                                    // A missing other-user id is sent as an empty string rather
                                    // than leaving the key out.
                                    params[StringXorDecoder.decode("", "")] = callRespYOData.other.userId
                                        ?: ""

                                    // The final handler is an empty lambda, so the response is not
                                    // examined and the local end of the call below happens
                                    // whatever the server replies.
                                    YOHttpManager.request(
                                        CallApi::class.java,
                                        { api ->
                                            api.hangupNormalRequest(params)
                                        },
                                        null,
                                        null,
                                        null,
                                        null,
                                        {}
                                    )
                                    // Passing isRejoin = false means the call ends only when the
                                    // event's channel equals callData.rtcChannelName; a hang-up
                                    // for another channel is only logged there.
                                    onRtcChannelChanged(callRespYOData.channelName, false)
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse failure from fastjson or Gson is printed and swallowed, so
                            // a malformed event never reaches the request or the channel check.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }, *arrayOf(EventID.LIVE_CALLP2P_START, EventID.LIVE_CALLP2P_HANGUP))

    }

    /**
     * Listener registry; addListener skips duplicates by equals. Each notify method iterates
     * listeners.toList(), so a listener may add or remove listeners from inside a callback without
     * disturbing the loop.
     */
    private val listeners = ArrayList<CallStateListener>(1)

    /**
     * Receives call messages both from handleCallStart and from the NIM custom-notification
     * observer registered in initNotifications; endCall clears it during teardown.
     */
    internal val messageEvent = CallMessageEvent()

    fun getCallData(): CallData = callData

    fun getMeUserInfo(): CallUserInfo? = callData.meUserInfo

    /**
     * When idle, or on a Zego call outside the speed-match scene, the answer depends on
     * BaseRtcYOEngine.isReady(); any other state answers true. Example: idle with the engine not
     * ready gives false, while a WAITING call on a non-Zego vendor gives true.
     */
    fun canStartCall(): Boolean {
        if (isIdle() || (isZegoVendor() && !isSpeedMatchScene())) {
            if (BaseRtcYOEngine.isReady()) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * Hands the raw event text to messageEvent unchanged; parsing happens there.
     */
    fun handleCallStart(msg: String) {
        AppLog.logVerboseNoTag("" + msg)
        messageEvent.dispatchCallMessage(msg, true)
    }

    /**
     * Fetched by the same key on every call; startCallTimer writes elapsed milliseconds into it,
     * endCall writes 0 and getCallDuration reads it.
     */
    fun getCallTimeLiveData(): BusEventYOLiveData<Long> =
        BusEventStore.getOrCreateEvent<Long>(callLiveDataKey)

    fun getCallEventLiveData(): BusEventYOLiveData<String> =
        BusEventStore.getOrCreateEvent<String>(StringXorDecoder.decode("", ""))

    /**
     * Set true again by endCall when it runs with sendMessage; otherwise only setCallAvailable
     * changes it.
     */
    internal var isCallAvailable = true

    fun isCallAvailable(): Boolean = isCallAvailable

    /**
     * Only for AI calls (scene 56); registers the heartbeat through sendHeartbeat(true).
     */
    fun startAiHeartbeat() {
        if (isAiCall()) {
            AppLog.logWarnNoTag(StringXorDecoder.decode("", ""))
            sendHeartbeat(true)
        }
    }

    /**
     * Counterpart of startAiHeartbeat; sendHeartbeat(false) also clears the IMS retry count.
     * endCall calls this on every sendMessage teardown.
     */
    fun stopAiHeartbeat() {
        if (isAiCall()) {
            AppLog.logWarnNoTag(StringXorDecoder.decode("", ""))
            sendHeartbeat(false)
        }
    }

    fun getVideoCaptureManager(): VideoCaptureManager {
        return VideoCaptureManager.getInstance()
    }

    /**
     * A Zego call whose shared engine is not yet ready attaches the listener to the call engine,
     * and it is dropped if no engine exists; every other case uses the VideoCaptureManager
     * singleton. unregisterCaptureListener applies the same test, so removal reaches the place of
     * registration only while vendor and readiness are unchanged.
     */
    fun addCaptureListener(
        listener: CameraFrameListener,
        mirrored: Boolean = false
    ) {
        if (isZegoVendor() && !BaseRtcYOEngine.isReady()) {
            rtcEngine?.addCaptureListener(listener, mirrored)
        } else {
            getVideoCaptureManager().addListener(listener, mirrored)
        }
    }

    /**
     * Registers without mirroring (mirrored = false).
     */
    fun registerCaptureListener(listener: CameraFrameListener) {
        addCaptureListener(listener)
    }

    /**
     * Chooses the target with the same test as addCaptureListener.
     */
    fun unregisterCaptureListener(listener: CameraFrameListener) {
        if (isZegoVendor() && !BaseRtcYOEngine.isReady()) {
            rtcEngine?.unregisterCaptureListener(listener)
        } else {
            getVideoCaptureManager().unregisterCameraCaptureStateListener(listener)
        }
    }

    /**
     * Wires up the three incoming event sources: the property-event subscription, NIM custom
     * notifications routed into messageEvent, and NotificationKit's NIM observer.
     */
    fun initNotifications() {
        addLiveCallEvent()
        CustomNotificationRegister.registerNimCustomNfObserver(
            messageEvent,
            true
        )
        NotificationKit.instance.registerNimObserver(true)
    }

    /**
     * Duplicate registrations are ignored, so each listener receives each event once.
     */
    fun addListener(listener: CallStateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: CallStateListener) {
        listeners.remove(listener)
    }

    /**
     * Called from initCallFromResponse when the response says join and from requestAudioMute.
     */
    fun onCallTypeSwitched(newType: Int, isRequester: Boolean) {

    }

    fun getOtherUserInfo(): CallUserInfo? = callData.otherUserInfo

    /**
     * Known error codes map to fixed toasts and one known code only logs; an unknown code shows
     * the server's errorMsg, or logs when that is null. With no code at all, errorMsg is shown,
     * and when both are null the network-error toast appears.
     */
    fun showCallError(errorCode: String?, errorMsg: String?) {
        if (errorCode != null) {
            when (errorCode) {
                StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(
                    getResString(
                        R.string.chat_call_fail
                    )
                )

                StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(getResString(R.string.chat_user_on_dialing))

                StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(
                    getResString(
                        R.string.chat_channel_not_exists
                    )
                )

                StringXorDecoder.decode("", "") -> {
                    AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
                }

                else -> {
                    if (errorMsg != null) {
                        ToastHelper.showDelayed(errorMsg)
                    } else {
                        AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
                    }
                }
            }
        } else {
            if (errorMsg != null) {
                ToastHelper.showDelayed(errorMsg)
            } else {
                ToastHelper.showDelayed(
                    getResString(
                        R.string.chat_network_error
                    )
                )
            }
        }
    }

    /**
     * Handle of the countdown started by startCountdown; cancelCountdown disposes it and sets it
     * to null.
     */
    private var countdownDisposable: Disposable? = null

    fun onCallDataReady(callData: CallData, seconds: Long, isRejoinCall: Boolean = false) {

    }

    /**
     * Disposes silently; stopCountdown is the variant that also tells listeners through
     * onCountdownCancelled.
     */
    fun cancelCountdown() {
        countdownDisposable?.let {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
            it.dispose()
            countdownDisposable = null
        }
    }

    fun stopCountdown() {
        cancelCountdown()
        notifyCountdownCancelled()
    }

    /**
     * Non-null while the auto-destroy countdown exists; it stays set after that countdown finishes
     * until cancelInCallCountdown runs, which blocks a second start.
     */
    private var inCallDisposable: Disposable? = null
    /**
     * Guard for addLiveCallEvent; declared here but used above, which Kotlin allows for
     * properties.
     */
    private var observerRegistered = false

    /**
     * Zego identifies the remote stream by the streamId recorded in onRemoteJoined; other vendors
     * use the remote rtcUid as text. A missing other user gives an empty string on Zego and the
     * decoded fallback otherwise.
     */
    fun getRemoteStreamId(): String {
        if (isZegoVendor()) {
            return callData.otherUserInfo?.streamId ?: ""
        } else {
            return callData.otherUserInfo?.rtcUid?.toString() ?: StringXorDecoder.decode("", "")
        }
    }

    /**
     * A null direction, as after a reset or when an AI call was started with none, counts as not
     * the caller.
     */
    fun isCaller(): Boolean = callData.direct == CallDirect.CALLER

    fun getResString(resID: Int): String {
        var string: String = AppContext.getString(resID)
        return string
    }

    /**
     * Launches on GlobalScope with the Main dispatcher, so the action is queued even when already
     * on the main thread and is not cancelled with any screen.
     */
    fun runOnUiThread(action: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            action()
        }
    }

    /**
     * Releases the call without an RTC hang-up once the countdown elapses. intervalRange(0,
     * countdown + 1, 1, 1) emits 0..countdown starting after one second, so countdown 5 emits six
     * values at 1 to 6 seconds and completes then. An error in the stream releases the call the
     * same way.
     */
    fun startInCallingCountdownAutoDestroy(countdown: Int) {
        if (inCallDisposable != null) {
            return
        }
        inCallDisposable = Flowable.intervalRange(
            0L,
            countdown + 1L,
            1L,
            1L,
            TimeUnit.SECONDS
        )
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { secondsPassed: Long ->
                    if (AppEnv.isTestMode()) {
                        // Remaining seconds: with countdown 5 and secondsPassed 2 this logs 3.
                        AppLog.logVerboseNoTag("" + (countdown - secondsPassed))
                    }
                },
                { throwable: Throwable ->
                    releaseCall(disconnectRtc = false)
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("" + throwable.printStackTrace())
                    }
                },
                {
                    releaseCall(disconnectRtc = false)
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
                    }
                }
            )
    }

    /**
     * The engine type is fixed when it is created: AiAudioCallEngine for scene 56, otherwise
     * ZegoCallEngine. An existing engine is reused until endCall clears it. Starting still goes
     * through startEngineIfNeeded, which does nothing while idle.
     */
    fun initCallEngine() {
        if (rtcEngine == null) {
            rtcEngine =
                if (isAiCall()) AiAudioCallEngine(callData) else ZegoCallEngine(callData)
        }
        rtcEngine?.let {
            startEngineIfNeeded()
        }
    }

    /**
     * Starts a non-AI call from a server response; while a call is active it only logs and
     * returns. It builds a new CallData, copies it into the shared one (which also initialises the
     * engines), opens the call page, then starts the waiting countdown, the keep-alive sound and
     * the scene-3 toast as the response asks.
     */
    fun initCallFromResponse(
        resData: CallRespYOData,
        direct: CallDirect?,
        callType: Int,
        triggerScene: TriggerScene? = null
    ) {
        if (!isIdle()) {
            AppLog.logVerbose(
                StringXorDecoder.decode("", ""),
                StringXorDecoder.decode("", "")
            )
            return
        }
        // May be null; name, id and avatar then stay null, and gender defaults to male.
        val userInfo = UserProYOManager.getCurrentUser()

        val callItemData = CallData().apply {
            freeDuration = resData.freeDuration
            coin = resData.coin
            hasPayer = resData.hasPayer
            this.triggerScene = triggerScene
            meUserInfo = CallUserInfo().apply {
                nickname = userInfo?.nickname
                userId = userInfo?.id
                avatar = userInfo?.avatar
                gender = userInfo?.gender ?: FsGender.MALE.value
                rtcUid = resData.rtcUid
                rtcToken = resData.token
                streamId = resData.streamId
            }
            rtcChannelName = resData.channelName
            vendor = VendorType.fromValue(resData.vendor)
            otherUserInfo = CallUserInfo().apply {
                nickname = resData.other.nickname
                userId = resData.other.userId
                avatar = resData.other.avatar
                gender = resData.other.gender
                rtcUid = resData.other.rtcUid
                realPeople = resData.other.realPeople
            }
            minKeepAlive = resData.minKeepalive
            chatRoomId = resData.chatRoomId
            this.callType = callType
            // A join response forces the caller direction whatever direct was passed, and reports
            // a type switch as requester.
            if (resData.join) {
                this.direct = CallDirect.CALLER
                onCallTypeSwitched(callType, true)
            } else {
                this.direct = direct
            }
            recordVideo = resData.other.recordVideo
            scene = resData.scene
            canSetDisturb = resData.canSetDisturb
            style = resData.style
            disturbInterval = resData.disturbInterval
            // WAITING rather than IDLE matters: applyCallStartData copies it, and
            // startEngineIfNeeded would skip onStart on an idle status.
            callStatus = CallStatus.WAITING
            otherIsCalling = resData.otherIsCalling
            mCloseCameraAnswer = resData.closeCameraAnswer
        }

        AppLog.logVerbose(
            StringXorDecoder.decode("", ""),
            callItemData.toString()
        )
        AppLog.logWarn(
            StringXorDecoder.decode("", ""),
            callItemData.coin.toString()
        )
        // Must run before navigation so the call page reads the new call's data; its own idle
        // check passes because this method checked idle above.
        applyCallStartData(callItemData)
        JumpCallUtils.navigateCallPage()

        // 处理倒计时逻辑
        if (resData.countdown > 0 && !resData.join) {
            AppLog.logVerbose(
                StringXorDecoder.decode("", ""),
                "" + resData.countdown
            )
            // isSpeedMatch is passed as true, so if the countdown finishes while the call is still
            // not connected the call is released. Example: countdown 30 releases about 31 seconds
            // later if the status is still WAITING.
            startCountdown(resData.countdown, true)
        }

        // The keep-alive sound plays for every scene except speed match (scene 2); onCallConnected
        // and onRemoteJoined stop it.
        if (!isSpeedMatchScene()) {
            startKeepAlive()
        }
        if (resData.scene == 3) {
            ToastHelper.showDelayed(getResString(R.string.base_match_call_line))
        }
    }

    /**
     * Registers OpenPermissionObserver on a bus event tied to the owner's lifecycle, then opens
     * the permission screen with request code 261 for video calls and 262 otherwise; the callback
     * runs through that observer.
     */
    fun checkCallPermission(context: Context, owner: LifecycleOwner, callback: () -> Unit) {
        if (AppEnv.isTestMode()) {
            val currentStackTrace = AppLog.currentStackTrace()
            AppLog.logVerboseNoTag("" + context + owner + currentStackTrace)
        }
        BusEventStore.getOrCreateEvent(StringXorDecoder.decode("", "")).observe(
            owner,
            OpenPermissionObserver(callback, this)
        )
        if (isVideoCall()) {
            PermissionsUtilsYOActivity.ActivityLauncher(context, 261).launch()
        } else {
            PermissionsUtilsYOActivity.ActivityLauncher(context, 262).launch()
        }
    }

    /**
     * True for the caller even while waiting, and for either side once connected.
     */
    fun isActiveCall(): Boolean = isCaller() || isCallConnectedNow()

    /** The answer button, once permissions are settled: the engine tells the server and joins the call's room. */
    fun tryHangup(answer: Boolean = true) {
        // Does nothing when no engine exists.
        rtcEngine?.answerCallRequest(answer)
    }

    /**
     * Cancels any earlier countdown first, so at most one runs. Each tick writes the remaining
     * seconds through setMinKeepAlive: countdown 3 gives 3, 2, 1, 0 at 1 to 4 seconds. On
     * completion or error the call is released only if it is still unconnected and isSpeedMatch is
     * true, so the post-connect countdowns started with false never release.
     */
    fun startCountdown(countdown: Int, isSpeedMatch: Boolean) {
        cancelCountdown()
        countdownDisposable = Flowable.intervalRange(
            0L, countdown + 1L, 1L, 1L,
            TimeUnit.SECONDS
        )
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { secondsPassed: Long ->
                    setMinKeepAlive(countdown - secondsPassed)
                },
                { throwable: Throwable ->
                    if (!isCallConnectedNow() && isSpeedMatch) {
                        releaseCall(disconnectRtc = false)
                    }
                    AppLog.logVerboseNoTag("" + throwable.printStackTrace())
                },
                {
                    if (!isCallConnectedNow() && isSpeedMatch) {
                        releaseCall(disconnectRtc = false)
                    }
                    AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
                }
            )

    }

    /**
     * Configures the shared Zego engine and initialises it with the sign salt parsed as a Long; an
     * empty or non-numeric salt becomes 0. applyCallStartData runs this for every new call.
     */
    fun initRtcEngine(application: Application) {
        ZegoRtcYOEngine.getInstance().apply {
            switchMode(false)
            initEngine(application, YOGlobalHttpConfig.getSignSalt().toLongOrNull() ?: 0L)
        }
    }

    /**
     * Created once with a decoded asset path and reused across calls; stopKeepAlive stops it but
     * never discards it.
     */
    private var keepAliveTimer: AssetSoundPlayer? = null

    fun startKeepAlive(asMaster: Boolean = true) {
        if (keepAliveTimer == null) {
            val path = StringXorDecoder.decode("", "")
            keepAliveTimer = AssetSoundPlayer(path)
        }
        // asMaster is passed straight to the player; the default is true.
        keepAliveTimer?.postPlay(asMaster)
    }

    /**
     * Does nothing if playback was never started.
     */
    fun stopKeepAlive() {
        keepAliveTimer?.postStop()
    }

    /**
     * With permission, only video calls start the camera. Without permission, listeners get
     * onCallStarted instead and the camera is not touched.
     */
    fun startLocalCamera() {
        if (hasMediaPermission()) {
            if (isVideoCall()) {
                rtcEngine?.startCamera()
            }
        } else {
            listeners.toList().forEach {
                it.onCallStarted()
            }
        }
    }

    /**
     * Milliseconds from the duration LiveData, or 0 when it holds no value; after three timer
     * ticks it reads 3000.
     */
    fun getCallDuration(): Long {
        return (getCallTimeLiveData().value as Long?) ?: 0L
    }

    /**
     * Sends the quit request only when the AI info has a mediaId, and passes no observer for the
     * result.
     */
    fun hangupAiCall() {
        val mediaId = callData.aiUserInfo?.mediaId
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage("" + mediaId))
        mediaId?.let {
            quitAiCall(it.toString(), null)
        }

    }

    /**
     * Sends the hang-up request only when a channel name exists and the other user's id is
     * non-empty. Two optional flags are added: one for the video-call guide scene and one when the
     * risk dialog was confirmed. The risk confirmation is reset here even when the empty id then
     * stops the request.
     */
    fun hangupNormal() {
        val rtcChannelName = callData.rtcChannelName
        AppLog.logVerboseNoTag("" + rtcChannelName)
        rtcChannelName?.let { channelName ->
            val params = hashMapOf<String, Any?>()
            params[StringXorDecoder.decode("", "")] = channelName
            val userId = callData.otherUserInfo?.userId ?: ""
            params[StringXorDecoder.decode("", "")] = userId
            val triggerScene = callData.triggerScene
            if (triggerScene != null && triggerScene == TriggerScene.VIDEO_CALL_GUIDE) {
                params[StringXorDecoder.decode("", "")] = 1
            }
            if (VideoCallRiskTipDialog.isRiskConfirmed()) {
                VideoCallRiskTipDialog.setRiskConfirmed(false)
                params[StringXorDecoder.decode("", "")] = 1
            }
            if (userId.isNotEmpty()) {
                YOHttpManager.request(
                    CallApi::class.java,
                    { api ->
                        api.hangupNormalRequest(params)
                    },
                    null,
                    null,
                    null,
                    null,
                    hangupNormalCallback(userId)
                )
            }
        }
    }

    /**
     * Restarts from zero: the previous timer is cancelled and a new interval begins. Tick n,
     * arriving at n + 1 seconds, stores (n + 1) * 1000, so the value is 5000 at five seconds. The
     * timer stops itself on the first tick after the status returns to IDLE, and stops on any
     * error.
     */
    fun startCallTimer() {
        cancelCallTimer()
        AppLog.logVerbose(
            StringXorDecoder.decode("", ""),
            StringXorDecoder.decode("", "")
        )
        callTimerDisposable = Flowable.interval(1L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { elapsedSeconds: Long ->
                    getCallTimeLiveData().setValue((elapsedSeconds + 1) * 1000)
                    if (isIdle()) {
                        cancelCallTimer()
                    }
                },
                { _: Throwable ->
                    cancelCallTimer()
                }
            )
    }

    /**
     * Disposes the auto-destroy countdown and clears its handle, which lets
     * startInCallingCountdownAutoDestroy run again.
     */
    fun cancelInCallCountdown() {
        inCallDisposable?.let {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
            it.dispose()
            inCallDisposable = null
        }
    }

    private var callTimerDisposable: Disposable? = null

    /**
     * Safe to call repeatedly; the handle is cleared after disposal, and the log is written only
     * when a timer was running.
     */
    internal fun cancelCallTimer() {
        callTimerDisposable?.let {
            it.dispose()
            callTimerDisposable = null
            AppLog.logVerbose(
                StringXorDecoder.decode("", ""),
                StringXorDecoder.decode("", "")
            )
        }
    }

    /**
     * CALLING is set by onCallConnected, onRemoteJoined and startAiCall.
     */
    fun isCallConnectedNow(): Boolean = callData.callStatus == CallStatus.CALLING

    fun isWaiting(): Boolean = callData.callStatus == CallStatus.WAITING

    /**
     * Because startCallTimer starts a new interval, the next duration value written is 1000 again.
     */
    fun restartCallTimer() {
        startCallTimer()
    }

    /**
     * Returns -1 when no engine exists; otherwise it returns the engine's answer for the flag.
     */
    fun switchCamera(isChecked: Boolean): Int {
        return rtcEngine?.getCameraId(isChecked) ?: -1
    }

    /**
     * Listeners are told the new state even when no engine exists to apply it.
     */
    fun setCameraEnabled(enableCamera: Boolean) {
        rtcEngine?.setFrontCamera(enableCamera)
        notifyCameraStatusChanged(enableCamera)
    }

    /** The camera button: turns the local camera off or on again; gives back whether it is now on. */
    fun toggleLocalCamera(): Boolean {
        // Flips the state stored in callData first, so onRemoteJoined can re-apply a choice made
        // before the call connected.
        val open = !callData.isLocalCameraOpen()
        callData.localCameraState = if (open) DeviceState.OPEN_STATE else DeviceState.CLOSE_STATE
        setCameraEnabled(open)
        return open
    }

    /** The hands-free button: switches between speaker and earpiece. */
    fun toggleSpeakerphone() {
        // Stores the choice in callData; onCallConnected and onRemoteJoined read the stored value
        // again when the call connects.
        callData.speakerphoneEnabled = !callData.speakerphoneEnabled
        setSpeakerphone(callData.speakerphoneEnabled)
    }

    /**
     * The default argument false unmutes.
     */
    fun setAudioMuted(mute: Boolean = false) {
        rtcEngine?.setMuted(mute)
    }

    /**
     * Does nothing while the engine reports the camera ready. With no engine the check is null ==
     * true, which is false, so it goes on to switch the type and mute.
     */
    fun requestAudioMute(mute: Boolean) {
        if (rtcEngine?.isCameraReady() == true) {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
            return
        }
        onCallTypeSwitched(callData.callType, false)
        setAudioMuted(mute)
    }

    /**
     * The idle check stops the engine from starting before call data has been copied in, or after
     * endCall has reset it.
     */
    fun startEngineIfNeeded() {
        if (isIdle()) {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
            return
        }
        rtcEngine?.onStart()
    }

    fun sendEngineMessage(message: String) {
        rtcEngine?.setRemoteUser(message)
    }

    /**
     * Connection handler that trusts the uid without checking it, unlike onRemoteJoined, and does
     * not start the camera. Order: stop the keep-alive sound, re-apply the speaker choice, start a
     * non-releasing countdown when minKeepAlive > 0, record the uid, mark CALLING, start the
     * timer, then notify listeners.
     */
    fun onCallConnected(rtcUid: Long) {
        stopKeepAlive()
        setSpeakerphone(callData.speakerphoneEnabled)
        AppLog.logVerboseNoTag("" + callData.minKeepAlive)

        if (callData.minKeepAlive > 0) {
            startCountdown(callData.minKeepAlive, false)
        }

        callData.otherUserInfo?.rtcUid = rtcUid
        callData.callStatus = CallStatus.CALLING
        startCallTimer()
        notifyRtcJoined(rtcUid)
    }

    fun setZoomMode(isZoom: Boolean) {
        // endCall reads this before resetting callData to decide whether onCallDataReady runs.
        callData.mIsZoomMode = isZoom
    }

    fun isZoomMode(): Boolean = callData.mIsZoomMode

    /**
     * Picks a toast by hang-up state; a null bean or any other state shows nothing. isCaller swaps
     * between the two parties' wording, and the second state compares quitUserId with this
     * account's NIM login to tell "you hung up" from "they hung up".
     */
    fun showHangupTip(mCallHangupBean: CallHangupBean?, isCaller: Boolean) {
        when (mCallHangupBean?.state) {
            StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(
                AppContext.getString(
                    if (isCaller) {
                        R.string.call_other_miss
                    } else {
                        R.string.call_miss
                    }
                )
            )

            StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(
                AppContext.getString(
                    if (mCallHangupBean?.quitUserId == NimIMYOManager.loginAccount) {
                        R.string.call_hang_up
                    } else {
                        R.string.call_other_hang_up
                    }
                )
            )

            StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(
                AppContext.getString(
                    if (isCaller) {
                        R.string.call_other_reject
                    } else {
                        R.string.call_reject
                    }
                )
            )

            StringXorDecoder.decode("", "") -> ToastHelper.showDelayed(
                AppContext.getString(
                    if (isCaller) {
                        R.string.call_cancel
                    } else {
                        R.string.call_other_cancel
                    }
                )
            )
        }
    }

    /**
     * Forwards the three values unchanged to each listener's onCallError.
     */
    fun notifyCallStatus(state: String, mediaType: Int, msg: Int) {
        val copyList = listeners.toList()
        copyList.forEach { listener ->
            listener.onCallError(state, mediaType, msg)
        }
    }

    /**
     * Stores the remaining seconds in callData as an Int, then passes the original Long to each
     * listener; a tick of 12 sets minKeepAlive to 12.
     */
    internal fun setMinKeepAlive(time: Long) {
        val copyList = listeners.toList()
        callData.minKeepAlive = time.toInt()
        copyList.forEach { listener ->
            listener.onCountdownTick(time)
        }
    }

    /**
     * Video calls check video permissions and every other type checks audio only.
     */
    fun hasMediaPermission(): Boolean {
        return if (isVideoCall()) {
            MediaPermissionChecker.hasVideoPermissions()
        } else {
            MediaPermissionChecker.hasAudioPermissions()
        }
    }

    fun setCallAvailable(available: Boolean) {
        isCallAvailable = available
    }

    fun stopCamera() {
        AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
        // Logs first, so the log is written even when no engine exists.
        rtcEngine?.stopCamera()
    }

    fun stopPreview() {
        // Maps to the engine's onPause.
        rtcEngine?.onPause()
    }

    fun pausePlayback() {
        // Maps to the engine's onResume.
        rtcEngine?.onResume()
    }

    fun notifyCameraStatusChanged(isCameraOn: Boolean) {
        listeners.toList().forEach {
            it.onCameraStatusChanged(isCameraOn)
        }
    }

    fun notifySpeakerChanged(enabled: Boolean) {
        listeners.toList().forEach {
            it.onSpeakerChanged(enabled)
        }
    }

    fun notifyMemberChanged(event: String, status: List<CallMessageEvent.AiStatusBean>) {
        listeners.toList().forEach {
            it.onMembersChanged(event, status)
        }
    }

    fun notifyParticipantUpdated(event: String, status: List<CallMessageEvent.AiStatusBean>) {
        listeners.toList().forEach {
            it.onParticipantsUpdated(event, status)
        }
    }

    /**
     * Forwards to each listener's onRemoteStreamAdded with the room id and stream list.
     */
    fun notifyCallMessage(roomId: String, streams: List<ZegoStreamYOData>) {
        listeners.toList().forEach {
            it.onRemoteStreamAdded(roomId, streams)
        }
    }

    /**
     * Forwards to each listener's onRemoteStreamRemoved with the room id and stream list.
     */
    fun notifyCallSignal(roomId: String, streams: List<ZegoStreamYOData>) {
        listeners.toList().forEach {
            it.onRemoteStreamRemoved(roomId, streams)
        }
    }

    fun notifyCountdownCancelled() {
        listeners.toList().forEach {
            it.onCountdownCancelled()
        }
    }

    /**
     * endCall calls this before any teardown, passing a copy of the data, so listeners still see
     * the finished call's values.
     */
    fun notifyCallEnding(release: Boolean, scene: Int, duration: Long, data: CallData) {
        listeners.toList().forEach {
            it.onCallEnding(release, scene, duration, data)
        }
    }

    fun notifyRemoteUpdate() {
        listeners.toList().forEach {
            it.onRemoteUpdate()
        }
    }

    fun notifyLocalUpdate() {
        listeners.toList().forEach {
            it.onLocalUpdate()
        }
    }

    /**
     * Listeners are told first, then releaseCall runs with its defaults: a server hang-up, AI or
     * normal, then endCall(true).
     */
    fun handleRemoteLeave() {
        listeners.toList().forEach {
            it.onRemoteLeave()
        }
        releaseCall()
    }

    /**
     * Unregistering clears the IMS retry count before building. The heartbeat uses the last
     * success flag; when the builder returns null nothing is sent. Otherwise the same JSON is
     * broadcast locally and sent to the server.
     */
    fun sendHeartbeat(isRegister: Boolean) {
        if (!isRegister) {
            ImsManager.setRetryCount(null)
        }
        ImsManager.buildHeartbeat(ImsManager.heartbeatSucceeded, isRegister)
            ?.apply {
                val json = Gson().toJson(this)
                ImsManager.broadcastImMessage(json, true)
                ImsManager.sendMessage(json, false)
            }
    }

    /**
     * Returns null when no engine exists; the engine is logged first.
     */
    fun createLocalView(context: Context, userId: String, renderBehindOverlay: Boolean): View? {
        AppLog.logWarnNoTag("" + rtcEngine)
        return rtcEngine?.createView(context, userId, renderBehindOverlay)
    }

    /**
     * Starts an AI call with scene 56 and callType 2, already CALLING. It copies the data through
     * applyCallWaitingData, which does not initialise engines, so initCallEngine creates the
     * AiAudioCallEngine later. While any call is active it only logs and returns.
     */
    fun startAiCall(resData: AiCallRespBean, direct: CallDirect?, event: TriggerScene? = null) {
        if (!isIdle()) {
            AppLog.logVerbose(
                StringXorDecoder.decode("", ""),
                StringXorDecoder.decode("", "")
            )
            return
        }

        // Reads the user from YOUserManager, whereas initCallFromResponse reads UserProYOManager;
        // a null user gives null fields and male gender.
        val userInfo = YOUserManager.getUserInfo()

        val callItemData = CallData().apply {
            meUserInfo = CallUserInfo().apply {
                nickname = userInfo?.nickname
                userId = userInfo?.id
                avatar = userInfo?.avatar
                gender = userInfo?.gender ?: FsGender.MALE.value
            }
            aiUserInfo = resData

            this.direct = direct
            // 56: AI 通话场景
            scene = 56
            callStatus = CallStatus.CALLING
            callType = 2
        }

        AppLog.logVerbose(
            StringXorDecoder.decode("", ""),
            callItemData.toString()
        )
        AppLog.logWarn(
            StringXorDecoder.decode("", ""),
            callItemData.coin.toString()
        )
        applyCallWaitingData(callItemData)
        JumpCallUtils.navigateCallPage()
    }

    /**
     * Stores a hang-up record in the local NIM history for the other user without sending
     * anything. callStatus is 3 for a cancel and 0 otherwise; callType is 3 for video and 2
     * otherwise. Nothing is stored when the other user's id is null or empty.
     */
    fun sendCallHangupMessage(isCancel: Boolean) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("" + isCancel)
        }

        // Read through getInstance() rather than this, so it always uses the shared object's data.
        val targetUserId = getInstance().callData.otherUserInfo?.userId
        if (TextUtils.isEmpty(targetUserId)) {
            return
        }

        // 创建自定义消息体
        val messageBody = CallHangupAttachment(601).apply {
            quitUserId = NimIMYOManager.loginAccount
            fromUserId = NimIMYOManager.loginAccount
            callStatus = if (isCancel) 3 else 0
            channelName = getInstance().callData.rtcChannelName
            // 通话类型
            callType = if (!getInstance().isVideoCall()) 2 else 3
        }

        val messageConfig = CustomMessageConfig().apply {
            // 当前消息不需要计入未读数
            enableUnreadCount = false
        }

        // 构造消息对象
        val targetMessage: IMMessage = NimMessageHelper.createCustomMessage(
            targetUserId!!,
            SessionTypeEnum.P2P,
            messageBody,
        ).apply {
            // 设置消息状态
            status = MsgStatusEnum.success
            // 设置消息配置
            setConfig(messageConfig)
            // 设置消息出入方向
            direct = MsgDirectionEnum.Out
        }

        // 仅保存到本地
        NimMessageHelper.getMsgService()
            .saveMessageToLocalEx(targetMessage, true, TimeUtils.getServerTimeMillis())

        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("" + isCancel + "")
        }
    }

    /**
     * Handles the other party joining the room, identified by uid. It runs the same connect steps
     * as onCallConnected and also records the stream path and starts the local camera. If the user
     * closed the camera while waiting on a video call, it is turned off again right after
     * starting. An unknown uid is only logged and the status stays as it was.
     */
    fun onRemoteJoined(uid: Long, streamPath: String?) {
        if (isOtherRtcUid(uid)) {
            streamPath?.let {
                callData.otherUserInfo?.streamId = it
            }
            stopKeepAlive()
            setSpeakerphone(callData.speakerphoneEnabled)
            AppLog.logVerboseNoTag("" + callData.minKeepAlive)

            if (callData.minKeepAlive > 0) {
                startCountdown(callData.minKeepAlive, false)
            }

            callData.otherUserInfo?.rtcUid = uid
            callData.callStatus = CallStatus.CALLING
            startCallTimer()
            startLocalCamera()

            if (isVideoCall() && !callData.isLocalCameraOpen()) {
                setCameraEnabled(false)
            }

            notifyRtcJoined(uid)
        } else {
            AppLog.logVerbose(
                StringXorDecoder.decode("", ""),
                StringXorDecoder.decode("", "")
            )
        }
    }

    fun notifyRtcJoined(uid: Long) {
        listeners.toList().forEach {
            it.onRtcJoined(uid)
        }
    }

    /**
     * Scene 56 is what startAiCall sets; this test also picks the engine type, the heartbeat and
     * the hang-up path.
     */
    fun isAiCall(): Boolean = callData.scene == 56

    /**
     * False when no other user is recorded; a mismatch logs both uids before returning false.
     */
    fun isOtherRtcUid(uid: Long): Boolean {
        val otherInfo = callData.otherUserInfo
        if (otherInfo != null) {
            if (uid == otherInfo.rtcUid) {
                return true
            } else {
                AppLog.logVerbose(
                    StringXorDecoder.decode("", ""),
                    "" + uid + "" + otherInfo.rtcUid
                )
            }
        }
        return false
    }

    /**
     * Nothing is sent for a null call id, and the response is ignored.
     */
    fun reportCallState(callId: String?, callState: Int) {
        callId?.let { reportCallId ->
            val callStateParams = hashMapOf<String, Any>()
            callStateParams[StringXorDecoder.decode("", "")] = reportCallId
            callStateParams[StringXorDecoder.decode("", "")] = callState
            YOHttpManager.request(
                CallApi::class.java,
                { api ->
                    api.reportCallStateRequest(callStateParams)
                },
                null,
                null,
                null,
                null,
                {}
            )
        }
    }

    /**
     * Retries under DefaultRetry3FSStrategy; the result goes to quitAiCallCallback together with
     * the optional observer.
     */
    fun quitAiCall(
        mediaId: String,
        successObserver: ((Boolean) -> Unit)?
    ) {
        val params = hashMapOf<String, Any?>().apply {
            this[StringXorDecoder.decode("", "")] = mediaId
        }

        YOHttpManager.request(
            CallApi::class.java,
            { api ->
                api.quitAiCall(params)
            },
            null,
            null,
            null,
            {},
            quitAiCallCallback(successObserver),
            null,
            {},
            DefaultRetry3FSStrategy::class.java
        )
    }

    fun setSpeakerphone(isChecked: Boolean) {
        rtcEngine?.setMuted(isChecked)
    }

    /**
     * Call type codes: 3 is video and 2 is audio, the value startAiCall sets.
     */
    fun isVideoCall(): Boolean {
        return callData.callType == 3
    }

    fun isAudioCall(): Boolean {
        return callData.callType == 2
    }

    /**
     * Scene 2 is the one that makes normalScene false and skips the keep-alive sound.
     */
    fun isSpeedMatchScene(): Boolean {
        return callData.scene == 2
    }

    fun isZegoVendor(): Boolean {
        return callData.vendor == VendorType.ZEGO
    }

    /**
     * Resetting to false lets addLiveCallEvent subscribe again.
     */
    fun setObserverRegistered(status: Boolean) {
        observerRegistered = status
    }

    /**
     * Copies a new call into the shared callData, then initialises both engines; while a call is
     * active it only logs. The copy must come first because initCallEngine and startEngineIfNeeded
     * read scene and status from the shared data. aiUserInfo is not copied, and the !! throws if
     * the application instance is null.
     */
    fun applyCallStartData(callData: CallData) {
        if (!isIdle()) {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
            return
        }
        AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
        this.callData.apply {
            // 复制所有属性
            coin = callData.coin
            freeDuration = callData.freeDuration
            hasPayer = callData.hasPayer
            meUserInfo = callData.meUserInfo
            direct = callData.direct
            vendor = callData.vendor
            callStatus = callData.callStatus
            mIsZoomMode = callData.mIsZoomMode
            rtcChannelName = callData.rtcChannelName
            otherUserInfo = callData.otherUserInfo
            callType = callData.callType
            minKeepAlive = callData.minKeepAlive
            chatRoomId = callData.chatRoomId
            recordVideo = callData.recordVideo
            scene = callData.scene
            triggerScene = callData.triggerScene
            canSetDisturb = callData.canSetDisturb
            style = callData.style
            disturbInterval = callData.disturbInterval
            otherIsCalling = callData.otherIsCalling
            mCloseCameraAnswer = callData.mCloseCameraAnswer
        }
        // Example: scene 2 sets normalScene to false, and any other scene sets it to true.
        normalScene = this.callData.scene != 2

        val context = YOOApplication.getInstance()!!
        initRtcEngine(context)
        initCallEngine()
    }

    fun isIdle(): Boolean = callData.callStatus == CallStatus.IDLE

    fun isCalling(): Boolean = callData.callStatus == CallStatus.CALLING

    // The same states for callers that read them as properties.
    @get:JvmName("callingNow")
    val isCalling: Boolean get() = isCalling()
    /**
     * Without JvmName, the getter of a property named isX would compile to isX(), clashing with
     * the function of that name, so each clashing getter is renamed. isQuickMatch, myUserInfo and
     * callStateLiveData have no such clash.
     */
    @get:JvmName("idleNow")
    val isIdle: Boolean get() = isIdle()
    @get:JvmName("waitingNow")
    val isWaiting: Boolean get() = isWaiting()
    @get:JvmName("videoCallNow")
    val isVideoCall: Boolean get() = isVideoCall()
    @get:JvmName("callerNow")
    val isCaller: Boolean get() = isCaller()
    @get:JvmName("aiCallNow")
    val isAiCall: Boolean get() = isAiCall()
    @get:JvmName("zegoVendorNow")
    val isZegoVendor: Boolean get() = isZegoVendor()
    @get:JvmName("speedMatchSceneNow")
    val isSpeedMatchScene: Boolean get() = isSpeedMatchScene()
    val isQuickMatch: Boolean get() = isSpeedMatchScene()
    /**
     * Both accessors need new JVM names because isZoomMode() and setZoomMode(Boolean) already
     * exist as functions; getter and setter can share one name since their parameters differ.
     */
    @get:JvmName("zoomModeNow") @set:JvmName("zoomModeNow")
    var isZoomMode: Boolean
        get() = isZoomMode()
        set(value) = setZoomMode(value)
    @get:JvmName("otherUserInfoNow")
    val otherUserInfo: CallUserInfo? get() = getOtherUserInfo()
    val myUserInfo: CallUserInfo? get() = getMeUserInfo()
    @get:JvmName("remoteStreamIdNow")
    val remoteStreamId: String get() = getRemoteStreamId()
    @get:JvmName("callTimeLiveDataNow")
    val callTimeLiveData: BusEventYOLiveData<Long> get() = getCallTimeLiveData()
    val callStateLiveData: BusEventYOLiveData<String> get() = getCallEventLiveData()
    @get:JvmName("videoCaptureManagerNow")
    val videoCaptureManager: VideoCaptureManager get() = getVideoCaptureManager()

    /**
     * Same answer as isIdle().
     */
    fun isCallIdle(): Boolean = isIdle()

    /**
     * Same idle-only copy as applyCallStartData, but it copies aiUserInfo and skips freeDuration,
     * otherIsCalling and mCloseCameraAnswer. It initialises no engine.
     */
    fun applyCallWaitingData(callData: CallData) {
        if (isIdle()) {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
            this.callData.apply {
                // 复制所有属性
                coin = callData.coin
                hasPayer = callData.hasPayer
                meUserInfo = callData.meUserInfo
                direct = callData.direct
                vendor = callData.vendor
                callStatus = callData.callStatus
                mIsZoomMode = callData.mIsZoomMode
                rtcChannelName = callData.rtcChannelName
                otherUserInfo = callData.otherUserInfo
                aiUserInfo = callData.aiUserInfo
                callType = callData.callType
                minKeepAlive = callData.minKeepAlive
                chatRoomId = callData.chatRoomId
                recordVideo = callData.recordVideo
                scene = callData.scene
                triggerScene = callData.triggerScene
                canSetDisturb = callData.canSetDisturb
                style = callData.style
                disturbInterval = callData.disturbInterval
            }
            normalScene = this.callData.scene != 2

            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("" + this.callData.aiUserInfo)
            }
        } else {
            AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
        }
    }

    /**
     * Only scenes 1, 2 and 3 pass; endCall uses this to decide whether onCallDataReady runs.
     */
    fun isValidScene(scene: Int): Boolean {
        return scene == 3 || scene == 2 || scene == 1
    }

    /**
     * Ends the call when the event names the current channel, or whenever isRejoin is true; any
     * other channel is only logged. Two null channels count as equal, so a null name ends the call
     * when no channel is set.
     */
    fun onRtcChannelChanged(newChannel: String? = null, isRejoin: Boolean = false) {
        AppLog.logVerbose(
            StringXorDecoder.decode("", ""),
            "$newChannel" + this.callData.rtcChannelName + "" + isRejoin
        )
        if (this.callData.rtcChannelName == newChannel) {
            endCall(sendMessage = true)
            return
        }
        if (isRejoin) {
            endCall(sendMessage = true)
            return
        }
        AppLog.logVerboseNoTag("" + newChannel + this.callData.rtcChannelName)
    }

    /**
     * disconnectRtc = false is what the countdowns pass, skipping the server hang-up. When the
     * other side was already calling, a local hang-up record is stored with skipNotification as
     * its cancel flag. endCall(true) then runs in every case.
     */
    fun releaseCall(
        disconnectRtc: Boolean = true,
        isServerTriggered: Boolean = false,
        skipNotification: Boolean = false
    ) {
        if (disconnectRtc) {
            if (isAiCall()) {
                hangupAiCall()
            } else {
                hangupNormal()
            }
        }
        if (getInstance().callData.otherIsCalling == true) {
            sendCallHangupMessage(skipNotification)
        }
        endCall(true)
    }

    /**
     * Needs a mediaId, or nothing is sent. A success is logged and code -1 ends the call; any
     * other failure is ignored.
     */
    fun aiVoiceHeartBeat() {
        val queryParams = hashMapOf<String, Any?>()
        val mediaId = callData.aiUserInfo?.mediaId
        if (mediaId != null) {
            queryParams[StringXorDecoder.decode("", "")] = mediaId.toString()
            YOHttpManager.request(
                CallApi::class.java,
                { api ->
                    api.aiVoiceHeartBeatRequest(queryParams)
                },
                null,
                null,
                null,
                null,
                { model: HttpYOModel<AiHeatBean?>? ->
                    when {
                        ResponseValidator.isSuccess(model) -> {
                            AppLog.logVerboseNoTag("" + model)
                        }

                        model?.code == -1 -> {
                            endCall(true)
                        }
                    }
                }
            )
        }
    }

    /**
     * The LiveData is returned at once and filled through aiSendContentCallback. When mediaId or
     * aiId is missing, no request is sent and this method never posts a value to it.
     */
    fun aiSendContent(inputText: String): OnceYOLiveData<String> {
        val result = OnceYOLiveData<String>()
        val paramMap = hashMapOf<String, Any>()

        val mediaId = callData.aiUserInfo?.mediaId
        val aiId = callData.aiUserInfo?.aiId

        if (mediaId != null && aiId != null) {
            paramMap[StringXorDecoder.decode("", "")] = mediaId.toString()
            paramMap[StringXorDecoder.decode("", "")] = aiId.toString()
            paramMap[StringXorDecoder.decode("", "")] = inputText

            YOHttpManager.request(
                CallApi::class.java,
                { api ->
                    api.aiSendContentRequest(paramMap)
                },
                null,
                null,
                null,
                null,
                aiSendContentCallback(result),
                null,
                null,
                DefaultRetry3FSStrategy::class.java
            )
        }

        return result
    }

    /**
     * Scene, duration, a copy of the data and the zoom flag are captured before anything else,
     * because the teardown resets callData and zeroes the duration. Listeners get that snapshot
     * first. Without sendMessage, only zoom mode is switched on; successObserver runs either way.
     */
    fun endCall(sendMessage: Boolean = false, successObserver: (() -> Unit)? = null) {
        AppLog.logVerboseNoTag("" + sendMessage)

        val scene = callData.scene
        val callDuration = getCallDuration()
        val transCallData = callData.copy()
        val zoomMode = isZoomMode()
        notifyCallEnding(sendMessage, scene, callDuration, transCallData)
        if (sendMessage) {
            stopAiHeartbeat()
            isCallAvailable = true
            stopKeepAlive()
            // Teardown runs only for an active call; when already idle, the heartbeat,
            // availability and sound steps above are the whole effect.
            if (!isIdle()) {
                if (isVideoCall()) {
                    stopCamera()
                }
                normalScene = true
                this.rtcEngine?.destroy()
                this.rtcEngine = null
                this.callData.reset()
                getCallTimeLiveData().setValue(0L)

                messageEvent.clear()
                cancelCallTimer()
                cancelCountdown()
                cancelInCallCountdown()
                JumpCallUtils.getCallService().setCalling(false)
                AppLog.logVerbose(StringXorDecoder.decode("", ""), StringXorDecoder.decode("", ""))

                // Uses the values captured before the reset. Example: zoom on, scene 1, previously
                // CALLING and own gender male, with 45 seconds elapsed, passes the copy and 45000
                // to onCallDataReady.
                if (zoomMode) {
                    AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
                    if (isValidScene(scene) && transCallData.callStatus == CallStatus.CALLING) {
                        transCallData.meUserInfo?.let { meUserInfo ->
                            if (meUserInfo.gender == FsGender.MALE.value) {
                                onCallDataReady(
                                    transCallData,
                                    callDuration
                                )
                            }
                        }
                    }
                }
            }
        } else {
            setZoomMode(true)
        }
        successObserver?.invoke()
    }

    /** A hang-up notice ends the call only when it names this call's channel. */
    fun endCallByChannel(channelName: String) {
        if (channelName == callData.rtcChannelName) {
            endCall(true)
        }
    }

    /**
     * Stores the flag in callData for whoever renders the remote frame.
     */
    fun setNeedReloadRemoteFrame(needReload: Boolean) {
        callData.isNeedReloadRemoteFrame = needReload
    }

    /**
     * Listeners are told first; the toast appears only when the failure is this side's own.
     * releaseCall then hangs up with the server and ends the call.
     */
    fun onRtcJoinFailed(isSelfFailure: Boolean = false) {
        listeners.toList().forEach {
            it.onRtcJoinFailed()
        }
        if (isSelfFailure) {
            ToastHelper.showDelayed(getResString(R.string.chat_rtc_join_ex))
        }
        AppLog.logVerboseNoTag(StringXorDecoder.decode("", ""))
        releaseCall()
    }

}
