package com.dravorio.message.helper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.RespResult
import app.util.AccountConfig
import audio.PcmConverter
import com.dravorio.message.helper.shumei.ShuMieMessageYOInterceptor
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import event.ChatStatusEvent
import event.MsgUpdateEvent
import s3.SendResultBean
import session.WebViewUiCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends chat messages (through the content check when setupEvents installed it, else straight to
 * the IM service), tells which accounts are the app's own (notices, system messages, customer
 * service), and holds the LiveData the chat screens share.
 */
object MsgHelper {
    @JvmField
    val instance: MsgHelper = this

    private var checker: ChatMessageHandler? = null
    private var currentSessionId: String? = null
    private val draftMap = HashMap<String, Any?>()

    /** sessionId to the last effect played in it */
    val extensionMap = ConcurrentHashMap<String, String>()

    /** sessions the session list shows though the IM service has no message of them */
    val sessionMap get() = ContactUtils.sessionMap

    /** id of the first unread message of the open chat, or empty */
    @JvmField val pendingMessageLiveData = MutableLiveData<String>()
    @JvmField val sendResultLiveData = MutableLiveData<SendResultBean>()
    val sessionLiveData = MutableLiveData<WebViewUiCallback<Any>>()
    private val chatStatusLiveData = MutableLiveData<ChatStatusEvent?>()
    private val msgUpdateLiveData = MutableLiveData<MsgUpdateEvent>()
    private val recentLiveData = MutableLiveData<PcmConverter>()

    /** After the IM service started: messages go through the content check from now on. */
    fun setupEvents() {
        if (checker == null) {
            checker = ShuMieMessageYOInterceptor()
        }
    }

    fun reset() {
        checker?.clear()
        currentSessionId = null
        draftMap.clear()
    }

    fun getViolationChecker(): ChatMessageHandler? = checker

    @JvmOverloads
    fun sendMessage(message: IMMessage, resend: Boolean = false, remark: String? = null): LiveData<RespResult> {
        val handler = checker ?: return sendMessageRemote(message, resend, remark)
        handler.sendMessage(message, resend, remark)
        return OnceYOLiveData<RespResult>().apply { value = RespResult(isSuccess = true, data = message) }
    }

    /** Hands the message to the IM service; the LiveData gets the outcome. */
    fun sendMessageRemote(message: IMMessage, resend: Boolean, from: String?): LiveData<RespResult> {
        val liveData = OnceYOLiveData<RespResult>()
        NimMessageHelper.getMsgService().sendMessage(message, resend).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                liveData.value = RespResult(isSuccess = true, data = message)
            }

            override fun onFailed(code: Int) {
                liveData.value = RespResult(errorCode = code, data = message)
            }

            override fun onException(exception: Throwable?) {
                liveData.value = RespResult(data = message, msg = exception?.message, error = exception)
            }
        })
        return liveData
    }

    fun setCurrentSessionId(sessionId: String?) {
        currentSessionId = sessionId
    }

    fun getCurrentSessionId(): String? = currentSessionId

    fun getDraftMap(): MutableMap<String, Any?> = draftMap

    fun getPendingMessageLiveData(): MutableLiveData<String> = pendingMessageLiveData

    fun getSendResultLiveData(): MutableLiveData<SendResultBean> = sendResultLiveData

    fun getChatStatusLiveData(): MutableLiveData<ChatStatusEvent?> = chatStatusLiveData

    fun getMsgUpdateLiveData(): MutableLiveData<MsgUpdateEvent> = msgUpdateLiveData

    fun getRecentLiveData(): MutableLiveData<PcmConverter> = recentLiveData

    /** the notices account */
    fun isNotifyAccount(account: String?): Boolean = account != null && AccountConfig.isPrimaryAccount(account)

    /** notices and system messages: the app speaks, the user only reads */
    fun isOfficialAccount(account: String?): Boolean =
        isNotifyAccount(account) || (account != null && account == AccountConfig.getSecondaryAccount())

    fun isServiceAccount(account: String?): Boolean = account != null && AccountConfig.isServiceAccount(account)

    fun isSystemAccount(account: String?): Boolean = account != null && AccountConfig.isKnownAccount(account)

    fun isSessionWithSystem(account: String?): Boolean = isOfficialAccount(account) || isSystemAccount(account)

    /** accounts the chat limits (levels, tips, charges) leave alone */
    fun isInWhiteList(account: String?): Boolean = isSessionWithSystem(account) || isServiceAccount(account)

    /** read-only sessions: no input panel */
    fun isTeamIconUpdate(account: String?): Boolean = isOfficialAccount(account)

    /** "hung up  mm:ss" for a call that was answered, else how it ended, from the side of this user */
    fun getCallHangupText(context: Context, attachment: CallHangupAttachment): String {
        val mine = attachment.quitUserId != null && attachment.quitUserId == NimIMYOManager.getLoginAccount()
        if (attachment.status) {
            val seconds = attachment.ts
            return context.getString(R.string.call_hang_up) + " " +
                String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        return context.getString(
            when (attachment.callStatus) {
                3 -> if (mine) R.string.call_cancel else R.string.call_other_cancel
                1 -> if (mine) R.string.call_reject else R.string.call_other_reject
                2 -> if (mine) R.string.call_miss else R.string.call_other_miss
                else -> if (mine) R.string.call_hang_up else R.string.call_other_hang_up
            }
        )
    }
}
