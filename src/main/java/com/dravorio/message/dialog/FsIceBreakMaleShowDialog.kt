/*
 * Shows a non-cancelable incoming-match dialog with the caller's avatar, name, age, constellation
 * and an optional free-minutes line, and lets the user answer with the camera on, answer with it
 * off, or hang up. show() registers a custom-notification observer and sets the shared showing
 * flag and start time, and dismiss() and cleanup() reset them. Both answers pass through
 * updateCameraState, which may first open a recharge dialog or a permission screen; a permission
 * result comes back as a bus event and replays the same choice. setMatchInfo must be called before
 * setupViews runs, because setupViews copies matchInfo's values only there.
 */
package com.dravorio.message.dialog

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSON
import com.dravorio.message.bean.MatchInfoFsBean
import com.dravorio.message.util.CallController
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yoim.bean.NimMessage
import com.dravorio.yoim.nimsg.CustomNotificationRegister
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.paymodel.helper.PaymentHelper
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import permission.PermissionChecker
import app.call.api.CallApi
import app.log.AppLog
import app.model.MsgEvent
import app.util.ResponseValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext
import image.ImageBinder
import observer.CustomNotificationObserver

/**
 * Implements CustomNotificationObserver so that onEvent receives custom notifications while
 * registerNimObserver(true) is in effect.
 */
@StabilityInferred(parameters = 0)
class FsIceBreakMaleShowDialog : YOBaseDialogFragment(), CustomNotificationObserver {

    private var avatarView: YOSafetySimpleDraweeView? = null
    private var nameView: TextView? = null
    private var cameraOffButton: TextView? = null
    private var timeView: TextView? = null
    private var cameraButton: ImageView? = null
    private var ageView: TextView? = null
    private var signView: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Records whether the notification observer is registered, so registerNimObserver only calls
     * the register utility when the state actually changes.
     */
    private var nimRegistered = false
    /**
     * Copied from matchInfo in setupViews; onEvent compares incoming notifications against this
     * channel.
     */
    private var rtcChannelName: String? = null
    /**
     * When non-empty, updateCameraState checks the current user's active coin amount before
     * answering.
     */
    private var coinStatus: String? = null
    /**
     * Copied from matchInfo: 3 requires audio and video permission, 2 requires audio permission
     * only, and any other value skips the permission check.
     */
    private var callType = 0
    private var matchInfo: MatchInfoFsBean? = null
    /**
     * The last answer choice, kept so that a permission result arriving on the bus can replay it.
     */
    private var cameraOff = false
    /**
     * Receives the id of the chosen answer button; it is assigned through setMClickListener.
     */
    var clickListener: IndexCallback? = null
        private set
    /**
     * Created on first use; setupViews mutes its microphone and stopAudioPlayer closes it.
     */
    val audioPlayerUtils by lazy { CallController() }

    override fun getContentLayoutId(): Int = R.layout.fs_ice_break_boy_dialog

    override fun isCancelable2(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    /**
     * Besides closing, undoes what show, bindContentView and setupViews set up: the EventBus
     * subscription, the audio preview, the shared showing state, the notification observer and the
     * permission-result observer.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        stopAudioPlayer()
        showing = false
        showStartTime = 0
        registerNimObserver(false)
        BusEventStore
            .getOrCreateEvent<Int>(StringDecoder.decode("", ""))
            .removeObservers(viewLifecycleOwner)
    }

    override fun isCancelable(): Boolean = false

    /**
     * If matchInfo is null, the views keep their layout defaults, but the permission observer is
     * still registered and the microphone still muted.
     */
    override fun setupViews() {
        if (AppEnv.isTestMode) {
            AppLog.logVerboseNoTag("${FsIceBreakMaleShowDialog::class.simpleName}${matchInfo}")
        }

        if (matchInfo != null) {
            coinStatus = matchInfo!!.coinStatus
            callType = matchInfo!!.type
            rtcChannelName = matchInfo!!.rtcChannelName
            ImageBinder.bind(avatarView, matchInfo!!.avatar)
            nameView!!.text = matchInfo!!.name
            ageView!!.text = "${matchInfo!!.age}"
            signView!!.text = AppContext.formatString(R.string.item_constellation, matchInfo!!.constellation)
            // For example, freeDuration 3 fills the format string with 3 and shows the line, while
            // 0 or a negative value hides it.
            if (matchInfo!!.freeDuration > 0) {
                timeView?.visibility = View.VISIBLE
                timeView?.text = String.format(
                    AppContext.getString(R.string.fs_mine_my_match_call_video_free),
                    matchInfo!!.freeDuration
                )
            } else {
                timeView?.visibility = View.GONE
            }
        }

        registerPermissionObserver()

        try {
            // Failures here are only printed, so setup still completes.
            audioPlayerUtils.setMicMuted(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any MsgEvent posted on EventBus ends the dialog as a hang-up, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msgEvent: MsgEvent) {
        stopAudioPlayer()
        hangupWithMatchInfo()
        cleanup()
    }

    /**
     * Only content that starts and ends with the decoded markers is parsed as JSON. The dialog
     * dismisses when the type field equals 601 and the nested object's channel field equals
     * rtcChannelName. Parse or lookup errors are ignored.
     */
    override fun onEvent(nimMsg: NimMessage) {
        val content = nimMsg.content
        if (content != null && content.isNotEmpty()) {
            try {
                if (content.startsWith(StringDecoder.decode("", "")) && content.endsWith(StringDecoder.decode("", ""))) {
                    val objectToMap = JSON.parseObject(content)
                    if (objectToMap.containsKey(StringDecoder.decode("", "")) &&
                        objectToMap.getIntValue(StringDecoder.decode("", "")) == 601
                    ) {
                        // A type-601 message without the nested object is ignored.
                        if (!objectToMap.containsKey(StringDecoder.decode("", ""))) return

                        val msgContent = objectToMap.getJSONObject(StringDecoder.decode("", ""))
                        if (msgContent.containsKey(StringDecoder.decode("", ""))
                            && TextUtils.equals(msgContent.getString(StringDecoder.decode("", "")), rtcChannelName)
                        ) {
                            dismiss()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Both answer buttons follow the same path and differ only in the cameraOff flag passed to
     * updateCameraState.
     */
    override fun onViewsReady() {
        super.onViewsReady()

        cameraOffButton?.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            // The coroutine runs on the main thread and is handed to viewLifecycleJob together
            // with the view; the preview stops before answering.
            viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                stopAudioPlayer()
                updateCameraState(true, clickListener)
            }, v)
        }

        cameraButton?.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) {
                return@setOnClickListener
            }
            viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                stopAudioPlayer()
                updateCameraState(false, clickListener)
            }, v)
        }
    }

    /**
     * The isRegistered check keeps a repeated bind from registering twice, which EventBus rejects
     * with an exception.
     */
    override fun bindContentView(contentView: View) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        avatarView = contentView.findViewById(R.id.fs_sdv_ice_break_boy_head)
        nameView = contentView.findViewById(R.id.fs_tv_ice_break_boy_name)
        ageView = contentView.findViewById(R.id.fs_tv_ice_break_boy_age)
        signView = contentView.findViewById(R.id.fs_tv_ice_break_boy_sign)
        cameraOffButton = contentView.findViewById(R.id.fs_iv_ice_break_boy_camera_off)
        timeView = contentView.findViewById(R.id.fs_stv_ice_break_boy_time)
        cameraButton = contentView.findViewById(R.id.fs_iv_ice_break_boy_camera)

        // Hang-up stops the preview, asks the server to quit the call, then closes the dialog
        // through cleanup.
        contentView.findViewById<View>(R.id.fs_iv_ice_break_boy_hang_up).setOnClickListener { hangUp ->
            // 挂断
            stopAudioPlayer()
            hangupWithMatchInfo()
            cleanup()
        }
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return false
    }

    /**
     * The permission screen is launched with code 294 or 295. When the bus event carries either
     * code back, the stored cameraOff choice is retried through updateCameraState, which checks
     * the permissions again.
     */
    private fun registerPermissionObserver() {
        val liveData = BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", ""))
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                294 -> updateCameraState(cameraOff, clickListener)
                295 -> updateCameraState(cameraOff, clickListener)
            }
        }
    }

    /**
     * Order matters: the balance check comes first, then the permission check, and only then the
     * listener call and dismiss. Each early return leaves the dialog open, although the shared
     * showing flag has already been cleared at the top. Example: with a non-empty coinStatus, an
     * empty activeAmount and a FragmentActivity in front, the recharge dialog opens and no
     * callback fires. If the current activity is not a FragmentActivity, the method falls through
     * to the permission check.
     */
    private fun updateCameraState(cameraOff: Boolean, clickListener: IndexCallback?) {
        showing = false
        showStartTime = 0

        this.cameraOff = cameraOff
        val currentUser = UserProYOManager.getCurrentUser()
        val activeAmount = currentUser?.coin?.activeAmount
        if (!TextUtils.isEmpty(coinStatus)
            && (TextUtils.isEmpty(activeAmount) || activeAmount == StringDecoder.decode("", ""))
        ) {
            val currentActivity = AppStateYOComponent.getCurrentActivity()
            if (currentActivity is FragmentActivity) {
                val paymentHelper = PaymentHelper(currentActivity)
                paymentHelper.showRechargeDialog()
                return
            }
        }
        // Example: callType 3 without audio and video permission launches the permission activity
        // with code 294 and returns, and the result arrives through registerPermissionObserver.
        if (callType == 3) {
            if (!PermissionChecker.hasAudioAndVideoPermission()) {
                PermissionsUtilsYOActivity.ActivityLauncher(
                    requireContext(),
                    294
                ).launch()
                return
            }
        } else if (callType == 2) {
            if (!PermissionChecker.hasAudioPermission()) {
                PermissionsUtilsYOActivity.ActivityLauncher(
                    requireContext(),
                    295
                ).launch()
                return
            }
        }

        // The listener receives the id of the button matching the choice, not necessarily the view
        // that was tapped, since a permission replay has no tapped view.
        if (cameraOff) {
            clickListener?.onIndexSelected(R.id.fs_iv_ice_break_boy_camera_off)
        } else {
            clickListener?.onIndexSelected(R.id.fs_iv_ice_break_boy_camera)
        }
        dismiss()
    }

    /**
     * A quit request is sent only when matchInfo has both a non-empty channel name and a non-empty
     * user id; otherwise nothing happens.
     */
    fun hangupWithMatchInfo() {
        if (matchInfo != null) {
            if (!TextUtils.isEmpty(matchInfo?.rtcChannelName)) {
                if (!TextUtils.isEmpty(matchInfo?.userId)) {
                    sendHangupRequest(matchInfo?.rtcChannelName ?: "", matchInfo?.userId ?: "")
                }
            }
        }
    }

    /**
     * Puts the channel and user id under two decoded keys and calls quitCall asynchronously.
     * Success is only logged, and a failure shows the server's message as a toast. An empty userId
     * sends nothing.
     */
    fun sendHangupRequest(rtcChannelName: String, userId: String) {
        AppLog.logVerboseNoTag("${FsIceBreakMaleShowDialog::class.simpleName}$rtcChannelName$userId")
        val params = HashMap<String, Any?>()
        params[StringDecoder.decode("", "")] = rtcChannelName
        params[StringDecoder.decode("", "")] = userId
        if (userId.isNotEmpty()) {
            YOHttpManager.request(CallApi::class.java, {
                it.quitCall(params)
            }, onResult = { response ->
                if (ResponseValidator.isSuccess(response)) {
                    AppLog.logVerboseNoTag(
                        "${FsIceBreakMaleShowDialog::class.simpleName} " +
                                "handleHangupClickEvent call hangup==============" + response
                    )
                } else {
                    ToastHelper.showToast(response?.msg.toString())
                }
            })
        }
    }

    /**
     * Close errors are printed and swallowed so that dismiss and hang-up continue.
     */
    private fun stopAudioPlayer() {
        try {
            // 停止语音预览
            audioPlayerUtils.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Idempotent: repeated calls with the same value do nothing.
     */
    fun registerNimObserver(register: Boolean) {
        if (nimRegistered != register) {
            nimRegistered = register
            CustomNotificationRegister.registerNimCustomNfObserver(this, nimRegistered)
        }
    }

    fun setMatchInfo(matchInfo: MatchInfoFsBean?) {
        this.matchInfo = matchInfo
    }

    /**
     * Resets the shared state, cancels the timer if one exists, closes the underlying dialog
     * directly and drops the notification observer.
     */
    fun cleanup() {
        showing = false
        showStartTime = 0
        countDownTimer?.cancel()
        dialog?.dismiss()
        registerNimObserver(false)
    }

    /**
     * The observer is registered after super.show, and the timestamp marks when the dialog
     * appeared.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        registerNimObserver(true)

        showing = true
        showStartTime = System.currentTimeMillis()
    }

    fun setMClickListener(clickListener: IndexCallback?) {
        this.clickListener = clickListener
    }

    /**
     * Shared state that other code can read to learn whether a dialog is showing and since when;
     * only this class writes it, and showStartTime is 0 whenever showing has been reset.
     */
    companion object {
        var showing = false
            private set
        var showStartTime: Long = 0
            private set
    }
}
