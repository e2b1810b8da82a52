/*
 * Routes custom IM notifications to call handling: onEvent parses the content as an AppMessage and
 * picks a handler by its numeric type, covering call offers, hangups, balance prompts, risk tips,
 * channel close, avatar notifications and match results. An incoming offer is either answered at
 * once through answerCall, or parked in pendingCall with a system notification when the
 * inForeground flag is true. The init block mirrors the application's busEvent into that flag;
 * when it turns false while a call is parked, the call is answered after a short re-check. Hangups
 * clear a parked call on the same channel, end the call in CallManager and may start an evaluation
 * once per channel. Handlers that show UI need AppStateYOComponent's current activity, usually a
 * FragmentActivity.
 */
package com.dravorio.call.businessfs

import crypto.StringDecoder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import app.log.AppLog
import app.model.MsgEvent
import com.alibaba.fastjson.JSON
import com.dravorio.call.activity.CallYOActivity
import com.dravorio.call.bean.common.AppMessage
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.bean.common.CallDirect
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.call.bean.common.CallRespYOData
import com.dravorio.call.bean.common.CallUserInfo
import com.dravorio.fusuapplication.HomeMainYOActivity
import com.dravorio.fusuapplication.YOLaunchActivity
import com.dravorio.fusuapplication.YOOApplication
import com.dravorio.message.bean.MatchInfoFsBean
import com.dravorio.message.dialog.FsIceBreakMaleShowDialog
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.message.notification.NotificationKit
import com.dravorio.message.plugins.FsIceBreakingInvite2Plugin
import com.dravorio.message.viewholder.RecentYOItemViewHolder
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.VideoCallRiskTipDialog
import com.dravorio.yoim.bean.NimMessage
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.google.gson.Gson
import com.syrolio.paymodel.helper.PaymentHelper
import com.syrolio.redpacket.activity.RedPacketActivity
import com.syrolio.redpacket.activity.RedPacketRainActivity
import com.syrolio.user.manager.UserProYOManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.VideoCallListener
import observer.CustomNotificationObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import resource.AppContext

/**
 * All state below belongs to one instance, so the same instance must see both an offer and its
 * later hangup for the pendingCall and channel matching to work.
 */
class CallMessageEvent:CustomNotificationObserver {

    /**
     * Offer held while inForeground is true; set in dispatchCallMessage and cleared by answerCall,
     * clear(), a hangup on the same channel, or a declined ice-break invite.
     */
    private var pendingCall: CallRespYOData? = null
    /**
     * Delayed checks are posted to the main looper so they run on the UI thread, like the busEvent
     * observer.
     */
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Kept as one Runnable instance so removeCallbacks(resumeTask) can cancel it; the lambda
     * posted in the observer is a different object and is not removed that way.
     */
    private val resumeTask = Runnable { onForegroundCheck() }

    /**
     * Mirror of the busEvent value; stays false if the application or its current value is
     * missing.
     */
    private var inForeground = false

    init {
        val yooApplication = YOOApplication.getInstance()
        if (yooApplication != null) {
            // A null or non-Boolean current value counts as false.
            inForeground = yooApplication?.busEvent?.value as? Boolean ?: false
            // Registered with observeForever and never removed in this class, so it keeps firing
            // for as long as the LiveData lives.
            yooApplication.busEvent.observeForever ({
                AppLog.logVerbose(StringDecoder.a("", ""),"${it}")
                inForeground = it as Boolean
                // On a change to false with a call parked, the call is answered rather than left
                // waiting for the notification.
                if (!inForeground) {
                    pendingCall?.let { call ->
                        GlobalScope.launch(Dispatchers.Main) {
                            // Waits 200 ms and re-checks, so a quick flip back to true keeps the
                            // call parked; if no HomeMainYOActivity exists, nothing happens and
                            // the call also stays parked.
                            delay(200)
                            if (inForeground) return@launch
                            val hasHome = AppStateYOComponent.hasActivityOfClass(HomeMainYOActivity::class.java)
                            AppLog.logVerboseNoTag("${hasHome}")
                            if (hasHome){
                                // Posts MsgEvent before answering, in the same order as the false
                                // branch of dispatchCallMessage.
                                EventBus.getDefault().post(MsgEvent())
                                answerCall(call)
                                return@launch
                            }
                        }
                        // With a parked call, this return skips scheduling the delayed tick below.
                        return@observeForever
                    }
                    // Drops a foreground check still queued from an earlier change to true, so it
                    // cannot run after the flag has turned false.
                    mainHandler.removeCallbacks(resumeTask)
                    // Runs onDelayedTick only if the flag is still false 1500 ms later.
                    mainHandler.postDelayed({ if (!inForeground) onDelayedTick() }, 1500)
                } else {
                    // On a change to true while CallManager is busy, onForegroundCheck runs 600 ms
                    // later and calls markHandled only if the flag is still true.
                    if (!CallManager
                            .getInstance()
                            .isIdle()) {
                        mainHandler.postDelayed(resumeTask, 600)
                    }
                }
            })
        }
    }

    /**
     * Hands an offer to CallManager as an answered call. If other is null or CallManager is not
     * idle, it logs and returns, and pendingCall is left unchanged.
     */
    fun answerCall(callData: CallRespYOData){
        if (callData.other == null) {
            AppLog.logVerbose(StringDecoder.a("", ""), StringDecoder.a("", ""))
            return
        }
        val callManager = CallManager.getInstance()
        if (!callManager.isIdle()) {
            AppLog.logVerbose(StringDecoder.a("", ""), StringDecoder.a("", ""))
            return
        }
        cancelNotification()
        AppLog.logVerboseNoTag("$callData")
        // Type 3 is passed as 3 and every other type becomes 2; for example, type 1 gives callType
        // 2.
        val callType = if (callData.type == 3) 3 else 2
        // Changes the caller's object in place: scene 0 with countdown 15 becomes scene 3, and
        // scene 0 with countdown 0 and join false stays 0.
        if (callData.scene == 0 && (callData.countdown > 0 || callData.join))  {
            callData.scene = 3
        }
        callManager.initCallFromResponse(callData, CallDirect.ANSWER, callType)
        // Cleared only after initCallFromResponse, so the early returns above keep the parked
        // call.
        pendingCall = null
    }
    fun handleNoBalance(message: AppMessage) {
        // Sampled before launching: during an active call, the prompt waits 600 ms, otherwise 0
        // ms, and then runs on the main dispatcher.
        val needWait = CallManager.getInstance().isCalling()
        GlobalScope.launch(Dispatchers.Main) {
            delay(if (needWait) 600L else 0L)
            val msgStr = message.msg
            if (msgStr != null) {
                if (isJsonMessage(msgStr)) {
                    // The inner msg is parsed with Gson into CallRespYOData; isJsonMessage only
                    // checks its first and last characters.
                    val ai = Gson().fromJson(msgStr, CallRespYOData::class.java)
                    // With no current activity, nothing is shown.
                    val topActivity = AppStateYOComponent.getCurrentActivity()
                    if (topActivity != null) {
                        // A vipFirst equal to the configured value suppresses all prompts.
                        if (TextUtils.equals(ai.vipFirst, StringDecoder.a("", ""))) {
                            return@launch
                        }
                        // Both branches open the recharge dialog on a FragmentActivity; the first
                        // shows the no_balance toast only inside that check, the second shows its
                        // toast for any activity.
                        if(ai.status == StringDecoder.a("", "")) {
                           if (topActivity is FragmentActivity) {
                               PaymentHelper(topActivity).showRechargeDialog()
                               ToastHelper.toaster.showDelayed(AppContext.getString(R.string.no_balance))
                           }
                       }else{
                            if (topActivity is FragmentActivity) {
                                PaymentHelper(topActivity).showRechargeDialog()
                            }
                            ToastHelper.toaster.showDelayed(AppContext.getString(R.string.im_chat_video_voice_money_tip))
                        }
                    }
                } else {
                    AppLog.logVerbose(StringDecoder.a("", ""), "$msgStr")
                }
            }
        }
    }
    /**
     * Shows a VideoCallRiskTipDialog with the text read from the JSON msg; it acts only when the
     * current activity is a FragmentActivity and the text is non-empty.
     */
    fun showRiskTipDialog(message: AppMessage) {
        val topActivity = AppStateYOComponent.getCurrentActivity()
        val msgStr = message.msg
        if (topActivity is FragmentActivity ){
            // A null msg makes !! throw; when called from onEvent, that exception lands in
            // onEvent's catch.
            if (isJsonMessage(msgStr!!)) {
                val obj = JSON.parseObject(msgStr)
                if (obj != null && obj.containsKey(StringDecoder.a("", ""))) {
                    val msg = obj.getString(StringDecoder.a("", ""))
                    AppLog.logVerbose(StringDecoder.a("", ""), "$msg")
                    if (!msg.isNullOrEmpty()) {
                        // Dismisses any risk tip already shown under the same tag, so at most one
                        // stays on screen.
                        val frg = topActivity?.supportFragmentManager?.findFragmentByTag(
                            VideoCallRiskTipDialog::class.java.simpleName)
                        if (frg is VideoCallRiskTipDialog) {
                            frg.dismiss()
                        }
                        val dialog = VideoCallRiskTipDialog.newInstance()
                            .apply {
                                setRiskMessage(msg)
                            }
                        // Uses the class simple name as the tag, which the lookup above depends
                        // on.
                        dialog.show(topActivity.supportFragmentManager, VideoCallRiskTipDialog::class.java.simpleName)
                    }
                }
            } else {
                AppLog.logVerbose(StringDecoder.a("", ""), "$msgStr")
            }
        }
    }
    /**
     * Shows a toast with the message's text, but only when the message's channel field equals the
     * current call's rtcChannelName; any other channel, or a missing field, is ignored.
     */
    fun handleChannelClose(message: AppMessage) {
        val msgStr = message.msg
        if (msgStr != null) {
            AppLog.logVerbose(StringDecoder.a("", ""), "$msgStr")
            if (isJsonMessage(msgStr)) {
                val wsEvent = com.alibaba.fastjson.JSONObject.parseObject(
                    msgStr
                )
                if (!wsEvent.containsKey(StringDecoder.a("", ""))
                    || wsEvent.getString(StringDecoder.a("", "")) != CallManager.getInstance().getCallData().rtcChannelName){
                    return
                }
                val msg = wsEvent.getString(StringDecoder.a("", ""))
                if (msg != null) {
                    ToastHelper.toaster.showDelayed(msg)
                }
            }
        }
    }
    /**
     * Guards against showing or cancelling twice; it is set in showIncomingNotification and reset
     * only in cancelNotification.
     */
    private var notificationShown = false
    /**
     * Does nothing unless this class posted the notification; clear() does not call it.
     */
    private fun cancelNotification() {
        if (notificationShown) {
            val notificationManager = YOOApplication.getInstance()?.getSystemService(
                StringDecoder.a("", "")) as NotificationManager
            notificationManager.cancel(notificationId)
            notificationShown = false
        }
    }

    /**
     * A fixed id, so notify replaces any earlier incoming-call notification and cancel removes
     * that same one.
     */
    private val notificationId = -100
    /**
     * Posts the incoming-call notification for pendingCall. It returns early if one is already
     * shown, so a second parked offer replaces pendingCall without a new notification.
     */
    private fun showIncomingNotification() {
        if (notificationShown) return
        notificationShown = true
        // Sets callAvailable before checking pendingCall, so the flag is set even when pendingCall
        // is null.
        CallManager.getInstance().setCallAvailable(true)
        pendingCall?.let { ai ->
            val context = AppContext.getContext()
            // Type 3 selects chat_receive_video_invite_msg; every other type selects
            // chat_receive_audio_invite_msg.
            val content = if (ai.type == 3) {
                context.getString(R.string.chat_receive_video_invite_msg)
            } else {
                context.getString(R.string.chat_receive_audio_invite_msg)
            }
            val nm = context.getSystemService(
                StringDecoder.a("", "")) as NotificationManager
            val id = StringDecoder.a("", "")
            // Notification channels exist only from API 26, so the high-importance channel is
            // created there on each call, with the same id the builder uses.
            if (Build.VERSION.SDK_INT >= 26) {
                val name = StringDecoder.a("", "")
                val ch = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
                ch.description = name
                ch.enableLights(true)
                ch.lightColor = Color.RED
                ch.vibrationPattern = longArrayOf()
                ch.enableVibration(true)
                nm.createNotificationChannel(ch)
            }
            val builder = NotificationCompat.Builder(context, id)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText(content)
            builder.setWhen(System.currentTimeMillis())
            builder.setAutoCancel(true)
            // Marked ongoing as well as auto-cancel, so a swipe does not remove it; a tap or
            // cancelNotification does.
            builder.setOngoing(true)
            builder.setSmallIcon(R.drawable.ic_launcher)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
            val notificationIntent = Intent(StringDecoder.a("", ""))
            notificationIntent.addCategory(StringDecoder.a("", ""))
            // A tap opens YOLaunchActivity in this package; the flags allow starting it from a
            // non-activity context.
            notificationIntent.setClassName(context.getPackageName(), YOLaunchActivity::class.java.canonicalName)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_FROM_BACKGROUND)
            // From API 23 the PendingIntent is immutable; older versions use FLAG_UPDATE_CURRENT.
            // Both use request code 1.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            builder.setContentIntent(pendingIntent)
            nm.notify(notificationId, builder.build())
        }
    }

    /**
     * Set by markHandled and reset by clear().
     */
    private var handled = false
    /**
     * Parses a CallHangupBean. With a channelName, it stops keep-alive, drops a matching parked
     * call, ends that channel and shows a tip. With no channelName but an ai payload, it ends the
     * call when the mediaIds match.
     */
    fun handleHangup(message: AppMessage, fromAccount: String?) {
        val msgStr = message.msg
        if (msgStr != null){
            AppLog.logVerbose(StringDecoder.a("", ""), "$msgStr")
            if (isJsonMessage(msgStr)) {
                val hangup = JSON.toJavaObject(JSON.parseObject(msgStr), CallHangupBean::class.java)
                if (hangup != null&&hangup.channelName != null) {
                    val channelName = hangup.channelName!!
                    // The sender account becomes toUserId; sendEvaluationCall returns early when
                    // it is null.
                    hangup.toUserId = fromAccount
                    val needComment = hangup.needEval
                    // Keep-alive stops for every hangup that has a channel, before any channel
                    // matching.
                    CallManager.getInstance().stopKeepAlive()
                    // A parked call is discarded only while the flag is true and its channelName
                    // equals the hangup's.
                    if (inForeground && pendingCall?.channelName == channelName) {
                        AppLog.logVerbose(StringDecoder.a("", ""), StringDecoder.a("", ""))
                        cancelNotification()
                        pendingCall = null
                    }
                    AppLog.logVerbose(StringDecoder.a("", ""), "$needComment")
                    // CallManager receives the channel and decides whether it is the current call.
                    CallManager.getInstance().endCallByChannel(channelName)
                    // needEval requests an evaluation, which sendEvaluationCall limits to once per
                    // repeated channel.
                    if (needComment) {
                        sendEvaluationCall(hangup)
                    }
                    // When riskIntercept is true, the channel is recorded and the risk toast
                    // replaces CallManager's hangup tip.
                    if(hangup.riskIntercept==true){
                        setRiskChannelName(hangup.channelName!!)
                        val hangupError =
                            AppContext.getString(R.string.call_hanguup_risk_tip)
                        ToastHelper.toaster.showDelayed(hangupError)
                    }else {
                        // This side counts as the sender when the logged-in account equals
                        // fromUserId.
                        val isSender = NimIMYOManager.loginAccount == hangup.fromUserId
                        CallManager.getInstance().showHangupTip(hangup, isSender)
                    }

                    if (hangup.type == 3 && (TextUtils.equals(StringDecoder.a("", ""), hangup?.state) || TextUtils.equals(StringDecoder.a("", ""), hangup.state))) {
                        AppLog.logVerboseNoTag(StringDecoder.a("", ""))
                    }
                }
                if (AppEnv.isTestMode()) {
                    AppLog.logVerbose(StringDecoder.a("", ""), "$hangup")
                }
                // Second path: no channelName but an ai payload. Example: ai mediaId 7 with a
                // current aiUserInfo.mediaId of 7 ends the call; 8 leaves it running.
                if (TextUtils.isEmpty(hangup?.channelName) && hangup?.ai != null) {
                    val callUserMediaId = CallManager.getInstance().getCallData().aiUserInfo?.mediaId
                    if (callUserMediaId != null) {
                        if (AppEnv.isTestMode()) {
                            AppLog.logVerbose(StringDecoder.a("", ""), "${hangup?.ai}$inForeground$pendingCall")
                        }
                        // The ai object is turned back into JSON text with JsonUtils so org.json
                        // can read one field from it.
                        val json = JSONObject(JsonUtils.toJson(hangup?.ai))
                        if (json.has(StringDecoder.a("", ""))) {
                            // optInt gives 0 when the value is not numeric.
                            val dialogMediaId = json.optInt(StringDecoder.a("", ""))
                            if (AppEnv.isTestMode()) {
                                AppLog.logVerbose(StringDecoder.a("", ""), "$dialogMediaId$inForeground$pendingCall")
                            }
                            CallManager.getInstance().getCallData().aiUserInfo?.mediaId?.let {
                                if (dialogMediaId == it) {
                                    // A parked call is dropped only while the flag is true, before
                                    // endCall(true).
                                    if (inForeground && pendingCall != null) {
                                        cancelNotification()
                                        pendingCall = null
                                    }
                                    CallManager.getInstance().endCall(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Idempotent: only the first call after clear() changes the flag.
     */
    private fun markHandled() {
        if (handled) return
        handled = true
    }

    /** The call ended: the next call's notices start from a clean state. */
    fun clear() {
        handled = false
        pendingCall = null
    }
    /**
     * Written only by setRiskChannelName, on a risk-intercept hangup.
     */
    private var riskChannelName:String? = null
    fun setRiskChannelName(newChannelName:String){
        if(!TextUtils.equals(riskChannelName,newChannelName)) {
            riskChannelName = newChannelName
        }
    }
    /**
     * Parses the outer AppMessage with fastjson and the inner msg with Gson. ignoreForeground
     * marks the call as joined and skips ice-break routing, but it still goes through the
     * foreground check.
     */
    fun dispatchCallMessage(data: String, ignoreForeground: Boolean = false) {
        if (data.isNullOrEmpty()) return
        try {
            val ai = JSON.parseObject(data, AppMessage::class.java)
            val msgStr = ai.msg
            if (msgStr != null) {
                if (isJsonMessage(msgStr)) {
                    val callResp = Gson().fromJson(msgStr, CallRespYOData::class.java)
                    if (ignoreForeground) {
                        // Example: with ignoreForeground, scene 1 becomes 4 and join is set, while
                        // scene 2 stays 2; neither goes to showIceBreakInvite.
                        if (callResp.scene != 2) callResp.scene = 4
                        callResp.join = true
                    }
                    if ((callResp.scene == 1 || callResp.scene == 2) && !ignoreForeground) {
                        // While a red packet screen is active or rain has started, a scene 1 or 2
                        // offer is dropped, not parked.
                        val topActivity = RedPacketActivity.isActive() || RedPacketRainActivity.isRainStarted
                        if (topActivity) return
                        showIceBreakInvite(callResp)
                        return
                    }
                    val fg = inForeground
                    // A true flag parks the call and notifies; a false flag answers at once after
                    // posting MsgEvent.
                    if (fg) {
                        AppLog.logVerbose(StringDecoder.a("", ""), StringDecoder.a("", ""))
                        pendingCall = callResp
                        showIncomingNotification()
                    } else {
                        val topActivity = RedPacketActivity.isActive() || RedPacketRainActivity.isRainStarted
                        // Here too, an active red packet screen or rain drops the offer entirely.
                        if (topActivity) return
                        EventBus.getDefault().post(MsgEvent())
                        answerCall(callResp)
                    }
                } else {
                    AppLog.logVerbose(StringDecoder.a("", ""), "$msgStr")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows an ice-break invite for a type-3 offer with non-null other, built from a
     * MatchInfoFsBean filled from the offer. Nothing happens when there is no current user.
     */
    fun showIceBreakInvite(callData: CallRespYOData) {
        val callOther = callData.other
        if (callOther != null) {
            var matchBean = MatchInfoFsBean().apply {
                avatar = callOther.avatar
                age = callOther.age
                constellation = callOther.constellation
                gender = callOther.gender
                region = callOther.region
                realPeople = callOther.realPeople
                slogan = callOther.slogan
                nationalFlag = callOther.nationalFlag
                iceBreakingIndex = callOther.iceBreakingIndex
                name = callOther.nickname
                rtcChannelName = callData.channelName
                type = callData.type
                countdownTime = callData.countdown
                freeDuration = callData.freeDuration
                answerIncome = callData.answerIncome
                // countdownTime and countDown both take callData.countdown.
                userId = callOther?.userId
                countDown = callData.countdown
                otherNewUser = callData.otherNewUser
                coinStatus = callData.coinStatus

            }
            //获取本人资料 是否是男人
            if (matchBean.type == 3 ) {
                if (UserProYOManager.getCurrentUser() != null){
                    val model = UserProYOManager.getCurrentUser()
                    // A gender of 1 takes the dialog path; any other gender takes the plugin path
                    // below.
                    if (model != null &&model.gender == 1){
                        val isDialogActive = FsIceBreakMaleShowDialog.showing
                        // Elapsed time since the dialog was last shown; abs treats a negative gap
                        // like a positive one.
                        val currentTimeMillis = System.currentTimeMillis() - FsIceBreakMaleShowDialog.showStartTime

                        // Example: shown 1000 ms ago gives 1000 < 2500, so the invite is dropped;
                        // at 3000 ms it proceeds, unless the dialog is still showing.
                        val isDialogStable = kotlin.math.abs(currentTimeMillis) >= 2500
                        //约玩中屏蔽倒计时
                        if (isDialogActive || !isDialogStable ){
                            return
                        }

                        val topActivity = AppStateYOComponent.getCurrentActivity()
                        // The dialog needs a BaseYoActivity that is not CallYOActivity; any other
                        // screen drops the invite.
                        if (topActivity != null && topActivity is BaseYoActivity && topActivity !is CallYOActivity) {
                            val dialog = FsIceBreakMaleShowDialog().apply {
                                this.setMatchInfo(matchBean)
                                this.setMClickListener(object :IndexCallback{
                                    override fun onIndexSelected(id: Int) {
                                        // Camera-off sets closeCameraAnswer true and camera sets
                                        // it false; any other id leaves it unchanged. All ids then
                                        // answer with countdown 0 and join true.
                                        if (id == R.id.fs_iv_ice_break_boy_camera_off) {
                                            callData.closeCameraAnswer = true
                                        } else if (id == R.id.fs_iv_ice_break_boy_camera) {
                                            callData.closeCameraAnswer = false
                                        }
                                        callData.countdown = 0
                                        callData.join = true
                                        answerCall(callData)
                                    }

                                })
                            }
                            dialog.show(topActivity.supportFragmentManager, FsIceBreakMaleShowDialog::class.java.simpleName)
                        }
                    }else if (matchBean.type == 3) {
                            // The invite goes to the plugin through its LiveData and a static
                            // listener, so a later invite replaces the earlier listener.
                            FsIceBreakingInvite2Plugin.busEventLive.postValue(matchBean)
                            AppLog.logVerboseNoTag(FsIceBreakingInvite2Plugin::class.java.simpleName + matchBean)
                            FsIceBreakingInvite2Plugin.sListener=object :VideoCallListener{
                                override fun onConfirm(isCalled: Boolean) {
                                    super.onConfirm(isCalled)
                                    if(isCalled)
                                    {
                                        callData.countdown = 0
                                        callData.join = true
                                        answerCall(callData)
                                    }else
                                    {
                                        // Declining drops the parked call; nothing is sent to
                                        // CallManager.
                                        pendingCall = null
                                    }
                                }

                            }

                    }
                }

            }

        }
    }


    /**
     * Only compares the first and last characters, so a string that passes can still fail to
     * parse.
     */
    private fun isJsonMessage(msg: String): Boolean {
        return msg.startsWith(StringDecoder.a("", "")) && msg.endsWith(StringDecoder.a("", ""))
    }
    private fun onDelayedTick() {
    }

    /**
     * Marks handled only if the flag is still true when the delayed check runs.
     */
    private fun onForegroundCheck() {
        if (inForeground) {
            markHandled()
        }
    }

    /**
     * Last channel an evaluation was started for; only back-to-back repeats are skipped, so A, A
     * gives one and A, B, A gives three.
     */
    private var lastChannelName: String? = null
    fun sendEvaluationCall(hangup: CallHangupBean){
        if (hangup.toUserId==null) return
        if (!TextUtils.equals(lastChannelName, hangup.channelName)) {
            lastChannelName = hangup.channelName
            val callData = CallData().apply {
                scene = 0
                callType = hangup.type
                otherUserInfo = CallUserInfo()
                this.rtcChannelName = hangup.channelName
                otherUserInfo?.userId = hangup.toUserId
            }
            // ts is multiplied by 1000 before use; for example, ts 1700 is passed as 1700000.
            CallManager.getInstance().onCallDataReady(callData, hangup.ts * 1000, true)
        } else {
            AppLog.logVerboseNoTag("$lastChannelName")
        }
    }

    /**
     * Ignores null or non-JSON content, then routes by msg.type. Types 600 and 700 pass the raw
     * content, which dispatchCallMessage parses again; unlisted types are ignored.
     */
    override fun onEvent(message: NimMessage) {
        AppLog.logVerbose(StringDecoder.a("", ""), "$message")
        val content = message.content
        if (content == null) return
        if (!isJsonMessage(content)) return
        try {
            val msg: AppMessage = JSON.parseObject(content, AppMessage::class.java)
            AppLog.logWarn(StringDecoder.a("", ""), "$msg")
            when (msg.type) {
                600 -> {
                    dispatchCallMessage(content)
                }
                601 -> {
                    handleHangup(msg, message.fromAccount)
                }
                400 -> {
                    handleNoBalance(msg)
                }
                814 -> {
                    showRiskTipDialog(msg)
                }
                750 -> {
                    handleChannelClose(msg)
                }
                700 -> {
                    dispatchCallMessage(content)
                }
                1200 -> {
                    // Builds a notification from title, image and body fields. A recognised
                    // default female or male avatar URL is replaced by the matching mipmap
                    // resource name. The body uses the first key when present, else a fallback
                    // key.
                    if (JsonUtils.isJsonObject(content)) {
                        val obj = JSONObject(content)
                        if (obj.has(StringDecoder.a("", ""))) {
                            val titleText = obj.optString(StringDecoder.a("", ""))
                            // optString returns an empty string rather than null, so these checks
                            // pass whenever the has() test above passed.
                            if (titleText != null) {
                                var imgUrl = obj.optString(StringDecoder.a("", ""))
                                if (imgUrl != null) {
                                    val resType = RecentYOItemViewHolder.ContactTagHelper
                                    if (resType.isFemaleAvatar(imgUrl)) {
                                        imgUrl = resType.getResourceName(R.mipmap.contala_female_default)
                                    } else if (resType.isMaleAvatar(imgUrl)) {
                                        imgUrl = resType.getResourceName(R.mipmap.contala_male_default)
                                    }
                                    NotificationKit.loadAvatarAndNotify(
                                        titleText,
                                        imgUrl,
                                        if (obj.has(StringDecoder.a("", ""))) obj.optString(StringDecoder.a("", ""))else obj.optString(StringDecoder.a("", "")),
                                        message.fromAccount
                                    )
                                }
                            }
                        }
                    }
                }
                3600 ->{
                    // 收到AI消息 停止服务
                    JumpCallUtils.getQuickMatchService().stopMatch(false)
                    // Match observers get the raw inner msg after the quick match is stopped.
                    YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_AI_MATCH_RESULT, msg.msg)
                }
            }
        } catch (e: Exception) {
            // Parsing and handler exceptions on this thread are printed, not rethrown.
            e.printStackTrace()
        }
    }

    /** One AI's status in a member or participant notice. */
    class AiStatusBean
}
