/*
 * Drives the UI of an AI call screen: it binds a view binding, registers itself as a call-state
 * listener on the CallManager singleton, and switches between waiting, connected and idle or ended
 * views as call callbacks arrive. bindBinding must run first, because every view access goes
 * through the nullable binding and that method registers the listener, wires the click handlers,
 * starts countdown observation and requests the AI profile. The fetched profile decides whether
 * the switch button opens a recharge dialog or a dialog offering to leave the AI call for a
 * real-person voice or video call. detach and onCallStateChanged both stop the calling animation
 * and unregister the listener, and detach also drops the binding, so later view updates do
 * nothing.
 */
package com.dravorio.call.fragment.panelfs

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.bean.common.CallStatus
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.businessfs.CallStateListener
import com.dravorio.call.lifecycle.LifecycleImpl
import com.dravorio.message.dialog.CommunicationDialog
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CallFragmentVideoCallAiBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.yologinbase.utils.DateUtil
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.paymodel.helper.PaymentHelper
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import callui.CallControls
import crypto.StringDecoder
import app.data.IMMsgEventBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.AppLog
import org.greenrobot.eventbus.EventBus
import permission.PermissionChecker
import app.util.ResponseValidator

/**
 * Receives CallStateListener callbacks only after setupCallManager adds it. presenter is a public
 * field that this class only reads; while it is null, every presenter call here is skipped through
 * the safe call.
 */
class CallAiPanel(
    val fragment: YOBaseFragment,
    private val lifecycleOwner2: LifecycleOwner
) : LifecycleImpl(lifecycleOwner2),
    CallStateListener {

    /**
     * Non-null only between bindBinding and detach; every view update goes through it with safe
     * calls.
     */
    private var binding: CallFragmentVideoCallAiBinding? = null
    var presenter: CallControls? = null

    /**
     * Makes the first onDurationUpdate refresh the call state, while later updates are ignored.
     */
    private var hasJoined = false
    /**
     * Read only in onCallStateChanged, where true sends a successful calling result to
     * handleEndedCall instead of the ended-call view.
     */
    private var endPending = false

    private var aiInfo: AiInfoDetailBean? = null
    /**
     * Set to true by loadAiUserInfo when the profile is official and never reset, which turns the
     * switch button into a recharge entry.
     */
    private var isOfficial = false;

    private var isReady = true
    private var isActive = true

    /**
     * Stops the animation and unregisters while the binding still exists, then clears the binding
     * so late callbacks touch no views.
     */
    override fun detach() {
        super.detach()
        AppLog.logVerboseNoTag("$this")
        stopAudioCallingAnimation()
        unregisterCallListener()
        binding = null
    }

    override fun markResumed() {
        super.markResumed()
    }

    private fun initEvent() {
        observeCallCountdown()
        // Each handler below first drops rapid repeat taps through ClickGuard, then launches its
        // work on the main dispatcher and passes the job to viewLifecycleJob with the tapped view.
        binding?.mIvChaneRealPerson?.setOnClickListener { view ->
            // 防止重复点击
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Official AI profiles lead to the recharge dialog; any other profile opens the
                // dialog for switching to a real person.
                if (isOfficial) {
                    val paymentHelper = PaymentHelper(fragment.requireActivity())
                    paymentHelper.showRechargeDialog()
                } else {
                    openAiChatDialog()
                }
            }.viewLifecycleJob(view)
        }
        binding?.chatCallGiftsIv?.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                AppLog.logVerboseNoTag("$presenter")
                presenter?.showGifts()
            }.viewLifecycleJob(view)
        }

        binding?.chatCallHangupIv?.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Both hangup buttons go through onCallTimeoutSafe, so taps do nothing while
                // minKeepAlive is positive.
                onCallTimeoutSafe()
            }.viewLifecycleJob(view)
        }
        binding?.chatCallWaitingHangupIv?.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                onCallTimeoutSafe()
            }.viewLifecycleJob(view)
        }
        binding?.chatCallWaitingAnswerIv?.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                answerCall()
            }.viewLifecycleJob(view)
        }
    }

    /**
     * With media permission already held it calls tryHangup(true) at once; otherwise it makes the
     * same call only from the permission-check callback.
     */
    fun answerCall() {
        AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (CallManager.getInstance().hasMediaPermission()) {
            AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            CallManager.getInstance().tryHangup(true)
            return
        }

        CallManager.getInstance().checkCallPermission(
            fragment.requireContext(), lifecycleOwner
        ) {
            AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))


            CallManager.getInstance().tryHangup(true)

        }


    }

    override fun onCallStarted() {
        super.onCallStarted()
        // The local camera starts only from the permission-check callback.
        CallManager.getInstance().checkCallPermission(
            fragment.requireContext(), lifecycleOwner
        ) {
            CallManager.getInstance().startLocalCamera()
        }
    }

    override fun onParticipantsUpdated(roomId: String, streamData: List<*>) {

    }

    override fun onDurationUpdate(uid: Long) {
        super.onDurationUpdate(uid)
        // Only the first duration update after binding refreshes the call state; for example,
        // updates for uid 7, then 7 again, trigger showCallState once.
        if (!hasJoined) {
            AppLog.logVerboseNoTag("$uid")
            hasJoined = true
            showCallState()
        }
    }


    override fun onMuteChanged(open: Boolean) {

    }

    override fun onSpeakerChanged(open: Boolean) {

    }

    /**
     * Shows the remaining seconds; once the value reaches 0 or below, setHangupEnabled(false)
     * hides the countdown text and restores the normal hangup icon.
     */
    override fun onCountdownTick(time: Long) {
        super.onCountdownTick(time)
        binding?.chatCallingHangupCountdownTv?.text = "$time"
        if (time <= 0) {
            setHangupEnabled(false)
        }
    }

    override fun onCallStateChanged(success: Boolean, scene: Int, duration: Long, data: CallData) {
        super.onCallStateChanged(success, scene, duration, data)
        AppLog.logVerboseNoTag("$success$this")
        // The listener is removed on any state change, so this panel gets no further callbacks
        // until setupCallManager runs again.
        stopAudioCallingAnimation()
        unregisterCallListener()

        // Only a successful result while the status is CALLING can show the ended view. For
        // example, scene 2 with a valid scene, endPending false and zoom mode off calls
        // showEndedCall(data, duration), while scene 1 or 3, an invalid scene or a failure all
        // show the idle state.
        if (data.callStatus == CallStatus.CALLING && success) {
            if (!CallManager.getInstance().isValidScene(scene)) {
                presenter?.showIdleState()
                return
            }

            when (scene) {
                1, 3 -> {
                       presenter?.showIdleState()
                }
                else -> {
                    if (endPending) {
                        handleEndedCall(duration, scene, data)
                    } else {
                        if (CallManager.getInstance().isZoomMode) {
                            presenter?.showIdleState()
                        } else {
                            presenter?.showEndedCall(data, duration)
                        }
                    }
                }
            }
        } else {
            presenter?.showIdleState()
        }
    }

    private fun handleEndedCall(duration: Long, scene: Int, data: CallData) {


    }

    /**
     * A positive minKeepAlive on the current call data makes this return without finishing the
     * call. Dialog paths that call it before starting a new call still start that call in that
     * case.
     */
    fun onCallTimeoutSafe() {

        AppLog.logVerboseNoTag("$presenter")
        val minKeepAlive = CallManager.getInstance().callData.minKeepAlive
        if (minKeepAlive > 0) {
            return
        }
        presenter?.finishCall(false,true)
    }


    private fun setupCallManager() {
        AppLog.logVerboseNoTag("$this")
        // Turns off remote-frame reloading and zoom mode, and adds this panel as a listener,
        // before showCallState reads the manager state.
        CallManager.getInstance().setNeedReloadRemoteFrame(false)
        CallManager.getInstance().addListener(this)
        CallManager.getInstance().isZoomMode = false
    }

    override fun onCallConnected() {
        presenter?.refreshControls()
    }

    /**
     * true shows the countdown text with the disabled hangup icon; false shows the normal icon and
     * hides the countdown.
     */
    private fun setHangupEnabled(enabled: Boolean) {
        if (enabled) {
            binding?.chatCallingHangupCountdownTv?.isVisible = true
            binding?.chatCallHangupIv?.setImageResource(R.mipmap.chat_icon_call_hangup_disabled)
        } else {
            binding?.chatCallHangupIv?.setImageResource(R.mipmap.chat_icon_call_hangup)
            binding?.chatCallingHangupCountdownTv?.isVisible = false
        }
    }


    /**
     * Stores the binding before anything else so the steps that follow can reach the views. A
     * voice call that is already connected shows the waiting controls first, and showCallState
     * then replaces them after its delay.
     */
    fun bindBinding(binding: CallFragmentVideoCallAiBinding) {
        this.binding = binding

        if (CallManager.getInstance().isCalling && !CallManager.getInstance().isVideoCall) {
            showWaitingUi()
        }

        setupCallManager()
        showCallState()
        initEvent()
        requestAiUserInfo()
    }

    //入口方法 进行Ai信息请求
    private fun requestAiUserInfo() {

        loadAiUserInfo()

    }

    private fun unregisterCallListener() {
        CallManager.getInstance().removeListener(this)
    }

    /**
     * Waiting shows the waiting controls. A connected call waits 2000 ms in the owner's
     * lifecycleScope, so the work is cancelled if that lifecycle is destroyed, then restarts the
     * call timer and shows the connected UI. Any other state asks the presenter to force a
     * refresh.
     */
    private fun showCallState() {
        if (CallManager.getInstance().isWaiting) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            showWaitingUi()
        } else if (CallManager.getInstance().isCalling) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            lifecycleOwner2.lifecycleScope.launch {
                delay(2000L)
                CallManager.getInstance().restartCallTimer()
                showConnectedUi()
            }

        } else {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            presenter?.refreshCallView(force = true)
        }
    }

    override fun onCallCancelled() {
        super.onCallCancelled()
        // A cancelled call hides the waiting countdown; the 0 is ignored when show is false.
        showCountdown(0L, false)
    }

    override fun onCallAnswered() {
        presenter?.refreshControls()
    }

    /**
     * With show false the text is left unchanged and only hidden.
     */
    fun showCountdown(time: Long, show: Boolean = true) {
        if (show) {
            binding?.chatCallWaitingHangupCountdownTv?.isVisible = true
            binding?.chatCallWaitingHangupCountdownTv?.text = "$time"
        } else {
            binding?.chatCallWaitingHangupCountdownTv?.isVisible = false
        }
    }

    /**
     * Hides the answer button when this side placed the call; nothing here shows it again for the
     * callee.
     */
    fun showWaitingUi() {
        binding?.chatCallWaitingFuncCl?.isVisible = true
        if (CallManager.getInstance().isCaller) {
            binding?.chatCallWaitingAnswerIv?.isVisible = false
        }
        binding?.chatCallBottomFuncCl?.isVisible = false
    }


    fun showDuration(time: Long) {
        binding?.chatCallInfoDurationTv?.text = formatDuration(time)
    }


    /**
     * Parsing is asynchronous, so the completion checks again that the panel is not destroyed and
     * the call is still connected, and clears the parsed entity if not. Parse errors are ignored
     * and leave the view hidden.
     */
    private fun playAudioCallingAnimation() {
        binding?.mSivAudioCalling?.let { svga ->
            SVGAParser.shareParser().v(
                StringDecoder.decode("", ""),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (isDestroyed || !CallManager.getInstance().isCalling) {
                            videoItem.clear()
                            return
                        }
                        svga.isVisible = true
                        svga.setVideoItem(videoItem)
                        svga.setLoops(-1)
                        svga.v()
                    }

                    override fun onError() {}
                }
            )
        }
    }

    /**
     * Also clears the view's callback so it stops reporting to any earlier listener.
     */
    private fun stopAudioCallingAnimation() {
        binding?.mSivAudioCalling?.apply {
            C(true)
            i()
            setCallback(null)
        }
    }





    /**
     * Read from CallManager on every access rather than cached.
     */
    private val isVideoMode: Boolean
        get() = CallManager.getInstance().isVideoCall

    /**
     * Voice calls swap the waiting controls for the in-call controls, gift button and duration,
     * and start the animation; video calls change only the hangup state below.
     */
    private fun showConnectedUi() {
        val videoMode = isVideoMode
        AppLog.logVerboseNoTag("$videoMode")
        if (!videoMode) {
            // 语音通话：显示通话中UI
            // 如果有语音波纹动画，在这里启动
            playAudioCallingAnimation()

            binding?.chatCallWaitingFuncCl?.isVisible = false
            binding?.chatCallGiftsIv?.isVisible = true
            binding?.chatCallBottomFuncCl?.isVisible = true
            binding?.chatCallInfoDurationTv?.isVisible = true
        }
        // 检查倒计时状态
        if (CallManager.getInstance().callData.minKeepAlive > 0) {
            setHangupEnabled(true)
        }
    }

    override fun onMembersChanged(roomId: String, streamData: List<*>) {

    }

    /**
     * Applies the current value at once, then observes changes. At first a countdown is shown only
     * when the value is above 0, but the observer shows any value while the call is neither
     * connected nor idle.
     */
    private fun observeCallCountdown() {
        val callTimeLiveData = CallManager.getInstance().callTimeLiveData
        (callTimeLiveData.getValue() as Long?)?.let { time ->
            if (CallManager.getInstance().isCalling) {
                //2.接通后则为通话时长
                showDuration(time)
            } else if (time > 0) {
                //1.等待接通徒则为倒计时
                showCountdown(time)
            }
        }

        callTimeLiveData.observe(lifecycleOwner) {
            if (CallManager.getInstance().isCalling) {
                showDuration(it as Long)
            } else if (!CallManager.getInstance().isIdle) {
                showCountdown(it as Long)
            }
        }
    }


    /**
     * Converts milliseconds to whole seconds before formatting; for example, 65500 becomes 65.
     */
    private fun formatDuration(mills: Long): String {
        return DateUtil.formatDuration((mills / 1000).toInt())
    }


    /**
     * Does nothing until loadAiUserInfo has stored a profile with a non-empty user id. Dialog type
     * is 2 when that user is online in a one-to-one session and 1 otherwise.
     */
    private fun openAiChatDialog() {
        val imUserId = aiInfo?.user?.id
        val imUserInfoUrl = aiInfo?.user?.avatar ?: ""
        if (!TextUtils.isEmpty(imUserId)) {
            val isUserOnline = IMChatViewModel.isUserOnline(imUserId!!, SessionTypeEnum.P2P)
            showCommunicationDialog(if (isUserOnline) 2 else 1, imUserId!!, imUserInfoUrl)

        }
    }

    private fun showCommunicationDialog(
        type: Int,
        imUserId: String,//对方用户id
        userAvatar: String//用户头像
    ) {
        // onIndexSelected receives a view id, which is compared against the dialog's layout ids.
        val dialog = CommunicationDialog.newInstance(type, userAvatar)
        dialog.setMListener(object : IndexCallback {
            override fun onIndexSelected(index: Int) {
                // Ends the current call, subject to the keep-alive check, then posts an IM event
                // with code 6 for other subscribers to handle.
                if (index == R.id.ll_go_live_person_speed_matching) {
                    // 结束当前通话
                    onCallTimeoutSafe()
                    EventBus.getDefault().post(IMMsgEventBean(6))
                    return
                }

                if (index == R.id.ll_continue_AI_call) {
                    // 继续AI通话，不做处理
                } else if (index == R.id.ll_live_action_videos) {


                    // The video path needs both a user id and the AI mediaId; without either it
                    // returns silently.
                    if (TextUtils.isEmpty(imUserId)) {
                        return
                    }
                    // 获取mediaId
                    val id = CallManager.getInstance()?.callData?.aiUserInfo?.mediaId ?: return

                    // Video needs permission, so it goes through the permission flow before
                    // leaving the AI call.
                    callRealManWithPermission(id, imUserId)
                } else if (index == R.id.ll_real_person_call) {

                    // 语音真人通话
                    if (TextUtils.isEmpty(imUserId)) {
                        return
                    }

                    // 语音不需要权限检查
                    val id = CallManager.getInstance()?.callData?.aiUserInfo?.mediaId?:return
                            // Quits the AI call by its mediaId as a string, and clears the stored
                            // mediaId only on success. On either result it ends this call and
                            // starts a real-person voice call to the same user.
                            CallManager.getInstance()
                            .quitAiCall(
                                id.toString()
                            ) { success ->
                                if (success) {
                                    CallManager.getInstance()?.callData?.aiUserInfo?.mediaId = null
                                }
                                onCallTimeoutSafe()
                                JumpCallUtils.startCallFromFragment(
                                    fragment,
                                    imUserId,
                                    TriggerScene.CALL_Ai_TO_VOICE_CALL_PAGE
                                )
                            }

                }
            }
        })
        dialog.show(
            fragment.childFragmentManager,
            CommunicationDialog::class.java.simpleName
        )
    }


    //请求用户信息
    private fun loadAiUserInfo() {
        // The AI id comes from the current call data, not from the binding or the presenter.
        val userId = CallManager.getInstance().callData.aiUserInfo?.aiId
        AppLog.logVerboseNoTag("$userId")

        //Ai用户ID
        val fetchUserInfo = UserDetailYOViewModel.getAiUserInfo(userId.toString())
        // Only successful responses are used; failures leave the name, cover and switch button
        // unchanged. The profile is stored on this panel and on the call data, and passed to the
        // presenter.
        fetchUserInfo.observe(lifecycleOwner2) { model ->
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("" + model?.code + "" + model?.msg)
            }
            if (ResponseValidator.isSuccess(model)) {
                aiInfo = model?.data
                CallManager.getInstance().callData?.aiUserDetailInfo = aiInfo

                aiInfo?.let {
                    presenter?.setAiDetail(it)
                }
                binding?.mTvAiName?.setText(model?.data?.nickname)
                // Prefers the backdrop image and falls back to the avatar when the backdrop is
                // empty.
                var avatar = model?.data?.backdrop
                if (TextUtils.isEmpty(avatar)) {
                    avatar = model?.data?.avatar
                }


                binding?.chatCallRemoteCoverIv?.let { cover ->
                    FrescoImageHelper.showImage(cover, avatar)
                }
                var isOfficial2 = model?.data?.official

                // Both branches make the switch button visible; only its icon and the isOfficial
                // flag differ.
                if (isOfficial2 == true) {
                    isOfficial = true
                    binding?.mIvChaneRealPerson?.isVisible = true
                    binding?.mIvChaneRealPerson?.setImageResource(R.mipmap.im_link_call_recharge)
                } else {
                    binding?.mIvChaneRealPerson?.setImageResource(R.mipmap.call_icon_change_to_real_person)
                    binding?.mIvChaneRealPerson?.isVisible = true
                }

            }
        }
    }

    /**
     * Uses the same quit flow as the voice path, but continues into a real-person video call.
     */
    private fun quitAiJoinRealMan(
        id: Int,  // mediaId (int类型)
    imUserId: String
    ) {
        CallManager.getInstance()?.quitAiCall(
            id.toString()
        ) { success ->
            if (success) {
                CallManager.getInstance()?.callData?.aiUserInfo?.mediaId = null
            }
            onCallTimeoutSafe()
            // 权限检查通过，继续视频通话
            JumpCallUtils.startVideoCallFromFragment(
                fragment,
                imUserId,
                TriggerScene.CALL_Ai_TO_VIDEO_CALL_PAGE
            )
        }
    }

    // 权限检查和视频通话
    private fun callRealManWithPermission(
        id: Int,  // mediaId (int类型)
        imUserId: String

    ) {
        // With permission already granted the quit starts at once. Otherwise it subscribes to a
        // bus event and then launches the permission activity with request code 261, so the
        // observer is in place before any result can arrive.
        if (PermissionChecker.isPermissionGranted()) {
            quitAiJoinRealMan(id, imUserId)
            return
        }
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
            .observe(lifecycleOwner, object : Observer<Any?> {
                private fun onPermissionResult(result: Int) {
                    // Removes itself on the first result, so repeated permission requests do not
                    // stack observers. Any code other than 261 just ends the flow.
                    BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObserver(this)
                    // 261 与下方权限页的请求码一致
                    if (result == 261) {
                        quitAiJoinRealMan(id, imUserId)
                    }
                }

                override fun onChanged(o: Any?) {
                    // The event value must be a Number; any other type fails the cast.
                    onPermissionResult((o as Number).toInt())
                }
            })
        val activityLauncher =
            PermissionsUtilsYOActivity.ActivityLauncher(fragment.requireContext(), 261)
        activityLauncher.launch()
    }
}
