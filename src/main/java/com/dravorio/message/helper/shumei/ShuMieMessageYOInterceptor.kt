/*
 * Holds outgoing chat messages back until a risk check decides whether each one goes out as is,
 * goes out with filtered text, or is blocked. sendMessage saves the message locally and queues it
 * on a text lane or a media lane. processNext starts at most one check per lane at a time, and
 * markSent frees that lane and pulls the next queued message. The check switches are fetched once
 * and cached in detectionState until clear() runs. Text and image replies carry their verdict,
 * while an audio check only yields ids that are queued in pendingResults and polled one at a time
 * through scheduleQuery, drainQueue and fetchMediaResult.
 */
package com.dravorio.message.helper.shumei

import crypto.StringDecoder
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.dravorio.message.bean.MediaRequestYOBean
import com.dravorio.message.bean.MsgResult
import com.dravorio.message.helper.ChatMessageHandler
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.manager.ImRepoManager
import com.dravorio.message.manager.YOSessionManager
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.Md5Util
import com.dravorio.yoim.attachment.OnlyOnceMsgAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yoim.utils.HashUtils
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.SafeJson
import com.callaro.fsutils.util.runOnIO
import com.ishumei.smantifraud.SmAntiFraud
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.log.AppLog
import app.log.ReportLogger
import org.json.JSONArray
import org.json.JSONObject
import s3.SendResultBean as MessageStateEvent
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 发送前对文字、图片、语音及阅后即焚消息做风控检测；语音结果需按请求ID轮询查询。
 */
class ShuMieMessageYOInterceptor : ChatMessageHandler {

    /**
     * Becomes true once getLiveData has finished its startup scan; later calls then answer true at
     * once without scanning again.
     */
    private var querying = false
    /**
     * True while one pending media result is being fetched; drainQueue and scheduleQuery do
     * nothing while it is set, and resetPolling clears it.
     */
    private var processing = false

    private var disposable: Disposable? = null
    /**
     * Parent job for the getLiveData scan; each new scan cancels and replaces it, so an earlier
     * scan that has not yet posted is stopped.
     */
    var job: Job? = SupervisorJob()
    /**
     * Outgoing text messages waiting for a check, in send order; every access locks on the list
     * itself.
     */
    private val textQueue = LinkedList<IMMessage>()
    /**
     * Audio, image and one-time-attachment messages waiting for a check; this lane runs
     * independently of the text lane.
     */
    private val mediaQueue = LinkedList<IMMessage>()
    /**
     * Deferred checks whose verdict is fetched later by request id or btId; drained front to back,
     * one at a time.
     */
    val pendingResults = LinkedList<MediaRequestYOBean>()
    /**
     * Cached check switches; null means not fetched yet or cleared, which makes
     * shouldSkipDetection return false and fetchDetectionState ask the server.
     */
    private var detectionState: MessageDetectionState? = null
    /**
     * Set while a text message is between processNext and markSent, so a second text check cannot
     * start.
     */
    private val textBusy = AtomicBoolean(false)
    /**
     * Same as textBusy for the media lane; processNext also uses it for every type other than
     * text.
     */
    private val mediaBusy = AtomicBoolean(false)
    private var clientId: String? = null
    /**
     * Work scheduled by scheduleQuery; each run drains at most one pending result.
     */
    internal val pollTask = Runnable { drainQueue() }

    override fun sendMessage(message: IMMessage, reSend: Boolean, from: String?) {
        // Only possible once detectionState is cached: a type whose check is switched off is sent
        // straight away and never queued.
        if (shouldSkipDetection(message, reSend, from)) {
            return
        }
        // The caller's from value is kept in the local extension because the real remote send
        // happens later in resendLocalMessage, which reads it back from CALLBACK_KEY.
        if (from != null) {
            val infoMap = HashMap<String, Any>()
            infoMap[CALLBACK_KEY] = from
            NimMessageHelper.mergeLocalExtension(message, infoMap)
        }
        if (message.config == null) {
            message.config = CustomMessageConfig()
        }
        // Unread counting stays off for the held local copy; resendLocalMessage turns it back on
        // before the real send.
        message.config.enableUnreadCount = false
        // 先保存到本地，在发送。
        NimMessageHelper.getMsgService().saveMessageToLocalEx(message, false, message.time).setCallback(
            object : RequestCallbackWrapper<Void>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    // Nothing is queued or sent unless the local save returns 200; any other code
                    // is only logged, and the message is neither queued nor sent.
                    if (code == 200) {

                        /**
                         * 保存会话 会话消息.
                         */
                        saveSession(message)
                        // Text goes to the text queue; audio, image and one-time attachments go to
                        // the media queue; any other type is marked failed at once through
                        // sendWithoutCheck.
                        when (message.msgType) {
                            MsgTypeEnum.text -> {
                                enqueueText(message)
                            }

                            MsgTypeEnum.audio, MsgTypeEnum.image -> {
                                enqueueMedia(message)
                            }

                            MsgTypeEnum.custom -> {
                                if (message.attachment is OnlyOnceMsgAttachment) {
                                    enqueueMedia(message)
                                } else {
                                    AppLog.logWarnNoTag(StringDecoder.decode("", ""))
                                    sendWithoutCheck(message)
                                }
                            }

                            else -> {
                                AppLog.logWarnNoTag(StringDecoder.decode("", ""))
                                sendWithoutCheck(message)
                            }
                        }
                        // Starts a check right away if the lane for this type is idle; otherwise
                        // the message waits until markSent on the running one pulls it.
                        processNext(message.msgType)
                    } else {
                        AppLog.logWarnNoTag("$code")
                    }
                }
            },
        )
    }

    /**
     * True only for an outgoing message whose local extension holds CODE_KEY as the Int 2 or 3,
     * and whose stored filtered text is absent or matches the pattern; code 1, a missing code or
     * an incoming message gives false.
     */
    override fun checkMessage(message: IMMessage?): Boolean {
        if (message == null) {
            return false
        }
        val direct = message.direct
        if (direct == MsgDirectionEnum.Out) {
            val localExtension = message.localExtension
            if (localExtension != null) {
                val obj = localExtension[CODE_KEY]
                if (obj is Int) {
                    var filteredText: String? = null
                    if (localExtension.containsKey(FILTERED_TEXT_KEY)) {
                        filteredText = localExtension[FILTERED_TEXT_KEY] as String?
                    }
                    return (filteredText == null || Regex(StringDecoder.decode("", "")).matches(filteredText)) &&
                        (obj == 2 || obj == 3)
                }
            }
        }
        return false
    }

    override fun clear() {
        // Only drops the cached switches so the next check fetches them again; queued messages and
        // pending results are left as they are.
        detectionState = null
    }

    override fun getLiveData(): LiveData<Boolean> {
        // After the first scan has completed, every call returns a fresh LiveData already holding
        // true, even if that scan found no records.
        if (querying) {
            val liveData = OnceYOLiveData<Boolean>()
            liveData.value = true
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            return liveData
        }
        // Cancelling the previous job stops an earlier scan that has not yet posted, so
        // overlapping calls leave only the newest one to report.
        val localDetectionJob = job
        if (localDetectionJob != null) {
            localDetectionJob.cancel()
        }
        job = SupervisorJob()
        val liveData = OnceYOLiveData<Boolean>()
        CoroutineScope(Dispatchers.IO + job!!).launch {
            var hasRecord = false
            // Collects the msg_fs_uid of each stored conversation and loads those messages; any
            // still marked sending never finished their check, so they are turned into failed
            // ones.
            val sessionDao = ImRepoManager.getRepo()?.observeConversations()
            if (sessionDao != null && sessionDao.isNotEmpty()) {
                val sessionIds = ArrayList<String>(sessionDao.size)
                for (cyo in sessionDao) {
                    sessionIds.add(cyo.msg_fs_uid)
                }
                val messages = NimMessageHelper.getMsgService().queryMessageListByUuidBlock(sessionIds)
                if (messages != null && messages.size > 0) {
                    hasRecord = true
                    for (message in messages) {
                        if (message.status == MsgStatusEnum.sending) {
                            markFailed(message)
                        }
                    }
                }
            }
            // The flag and the LiveData are set on the main thread, as LiveData.setValue requires;
            // hasRecord stays false when there are no conversations or the query returns nothing.
            launch(Dispatchers.Main) {
                querying = true
                liveData.value = hasRecord
            }
        }
        return liveData
    }

    /**
     * Writes the fail status to the stored message and refreshes the recent-conversation entry
     * from it, so both the chat and the conversation list show the failure.
     */
    private fun markFailed(message: IMMessage) {
        message.status = MsgStatusEnum.fail
        NimMessageHelper.getMsgService().updateIMMessageStatus(message)
        NimMessageHelper.getMsgService().updateRecentByMessage(message, true)
    }

    private fun disposeTask() {
        // A second call finds null and does nothing.
        disposable?.dispose()
        disposable = null
    }

    private fun drainQueue() {
        // Handles at most one pending result per call; the next one is scheduled by resetPolling
        // once this one is settled.
        if (processing) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            return
        }
        // The entry is removed before its fetch and is not put back, whatever the fetch returns.
        val remoteAckResult = pendingResults.pollFirst()
        if (remoteAckResult != null) {
            processing = true
            fetchMediaResult(remoteAckResult)
        } else {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        }
    }

    /**
     * Called whenever a deferred result is settled (sent, blocked or unreadable): clears the
     * in-flight flag and polls the next entry one second later.
     */
    fun resetPolling() {
        processing = false
        scheduleQuery(1000)
    }

    private fun scheduleQuery(delay: Long) {
        // While a fetch is in flight the request is dropped, since that fetch ends in
        // resetPolling, which schedules its own poll.
        if (processing) {
            AppLog.logVerboseNoTag("$delay")
        } else {
            // The delayed drain runs in a new main-thread coroutine for each call.
            MainScope().launch {
                kotlinx.coroutines.delay(delay)
                pollTask.run()
            }
        }
    }

    private fun saveSession(message: IMMessage) {
        YOSessionManager.instance.saveCheckedMsg(message)
    }

    private fun enqueueText(message: IMMessage) {
        // Called from the local-save callback while processNext may poll from other callbacks,
        // hence the lock on the queue.
        synchronized(textQueue) { textQueue.addLast(message) }
    }

    private fun enqueueMedia(message: IMMessage) {
        synchronized(mediaQueue) { mediaQueue.addLast(message) }
    }

    private fun pollTextMessage(): IMMessage? {
        // Returns null when the lane is empty.
        synchronized(textQueue) { return textQueue.pollFirst() }
    }

    private fun pollMediaMessage(): IMMessage? {
        synchronized(mediaQueue) { return mediaQueue.pollFirst() }
    }

    private fun handleDetection(message: IMMessage) {
        val msgType = message.msgType

        // 检查本地扩展，看是否已有检测结果
        val localResult = parseLocalResult(message)
        // A message that already carries CODE_KEY, as written by putLocalExtension, is settled
        // from that stored code without a new request, as an immediate verdict (image=true), so
        // even audio skips polling here.
        if (localResult != null) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            val jsonStr = com.alibaba.fastjson.JSON.toJSONString(localResult)
            handleResult(jsonStr, message, true, false)
            return
        }
        AppLog.logVerboseNoTag("${message.msgType}")
        // Text and audio go straight to the switch lookup; image and one-time attachments go
        // through fetchDetection, which does the same lookup.
        when (msgType) {
            MsgTypeEnum.text -> {
                fetchDetectionState(message)
            }

            MsgTypeEnum.image -> {
                fetchDetection(message)
            }

            MsgTypeEnum.audio -> {
                fetchDetectionState(message)
            }

            MsgTypeEnum.custom -> {
                if (message.attachment is OnlyOnceMsgAttachment) {
                    fetchDetection(message)
                } else {
                    sendWithoutCheck(message)
                }
            }

            else -> {
                sendWithoutCheck(message)
            }
        }
    }

    /**
     * 自定义消息 是 阅后即焚 需要消息计算 图片 function .
     */
    private fun fetchDetection(message: IMMessage) {
        fetchDetectionState(message)
    }

    private fun fetchDetectionState(message: IMMessage) {
        val msgType = message.msgType
        // Cached switches are used when present; otherwise the first non-null answer from the
        // server is cached until clear().
        if (detectionState != null) {
            if (AppEnv.instance.isTestMode()) {
                AppLog.logVerboseNoTag("$detectionState")
            }
            dispatchByType(detectionState!!, msgType, message)
            return
        }
        IMChatViewModel.fetchMsgDetectionState {
            if (AppEnv.instance.isTestMode()) {
                AppLog.logVerboseNoTag("$it")
            }
            if (it != null) {
                detectionState = it
                dispatchByType(detectionState!!, msgType, message)
            } else {
                sendWithoutCheck(message)
            }
        }
    }

    private fun dispatchByType(state: MessageDetectionState, mte: MsgTypeEnum, message: IMMessage) {
        // Text passes the extra text service first; image and one-time attachments follow the
        // image switch; audio with its switch off is sent as is via sendOriginal, which frees the
        // lane when the send reports back.
        when (mte) {
            MsgTypeEnum.text -> {
                // 文字服务检查.
                checkTextService(state, message)
            }

            MsgTypeEnum.image -> {
                dispatchImage(state, message)
            }

            MsgTypeEnum.audio -> {
                if (state.audioEnabled()) {
                    checkAudio(message)
                } else {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    sendOriginal(message, false)
                }
            }

            MsgTypeEnum.custom -> {
                if (message.attachment is OnlyOnceMsgAttachment) {
                    dispatchImage(state, message)
                } else {
                    AppLog.logWarnNoTag("$mte")
                    sendWithoutCheck(message)
                }
            }

            else -> {
                AppLog.logWarnNoTag("$mte")
                sendWithoutCheck(message)
            }
        }
    }

    private fun checkTextService(state: MessageDetectionState, message: IMMessage) {
        AppLog.logVerboseNoTag("$state")
        // With the text service off, the message goes straight to the second text stage.
        if (state.textServiceEnabled()) {
            AppLog.logVerboseNoTag("${message.content}")
            // nonce falls in 5,000,000..7,999,999: nextInt(3000000) gives 0..2,999,999, so a draw
            // of 1,234,567 yields 6,234,567.
            val nonce: Int = 5000000 + Random().nextInt(3000000)
            val timestamp = System.currentTimeMillis()
            // The checksum combines the app secret with this nonce and millisecond timestamp,
            // which are also sent in params so the server can recompute it.
            val sha1Checksum = HashUtils.sha1Checksum(YOGlobalHttpConfig.getAppSecret(), nonce.toString(), timestamp.toString())
            val params = mutableMapOf<String, Any?>(
                StringDecoder.decode("", "") to YOGlobalHttpConfig.getAppKey(),
                StringDecoder.decode("", "") to (sha1Checksum ?: ""),
                StringDecoder.decode("", "") to nonce.toString(),
                StringDecoder.decode("", "") to timestamp.toString(),
            )
            val postBody = mutableMapOf<String, Any?>(
                StringDecoder.decode("", "") to YOUserManager.getToken(),
                StringDecoder.decode("", "") to message.content,
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to (message.fromAccount ?: ""),
                StringDecoder.decode("", "") to (SmAntiFraud.getDeviceId() ?: ""),
                StringDecoder.decode("", "") to message.sessionId, // 这是会话Id
            )
            IMChatViewModel.requestCheckMsg(params, postBody) {
                AppLog.logVerboseNoTag("$it")
                it?.riskType == StringDecoder.decode("", "")
                // Returned content matching the pattern blocks the message: code 3 is stored, the
                // failure is recorded with result code 1100 so no report log is sent, and markSent
                // frees the text lane. Other non-empty content replaces the text; a null reply
                // goes on unchanged.
                if (it != null) {
                    val text = it.content
                    if (!TextUtils.isEmpty(it.content)) {
                        AppLog.logVerboseNoTag("$text")
                        if (Regex(StringDecoder.decode("", "")).matches(text!!)) {
                            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                            putLocalExtension(message, 3, text)
                            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                            recordFailure(message, -2, SafeJson.toJson(it), 1100)
                            markSent(message)
                            return@requestCheckMsg
                        }
                        // The replaced text is what checkTextMessage submits next and what is
                        // finally sent.
                        message.content = text
                    }
                    dispatchText(state, message)
                } else {
                    dispatchText(state, message)
                }
            }
        } else {
            dispatchText(state, message)
        }
    }

    private fun dispatchText(state: MessageDetectionState, message: IMMessage) {
        // Second stage for text: with textEnabled the full check runs, otherwise the possibly
        // rewritten text is sent as is.
        if (state.textEnabled()) {
            checkTextMessage(message)
        } else {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            sendOriginal(message, false)
        }
    }

    private fun dispatchImage(state: MessageDetectionState, message: IMMessage) {
        if (state.imgEnabled()) {
            checkImage(message)
        } else {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            sendOriginal(message, false)
        }
    }

    private fun checkTextMessage(message: IMMessage) {
        // The session id travels in its own nested object inside the request body.
        val endInfoObj = JSONObject()
        endInfoObj.put(StringDecoder.decode("", ""), message.sessionId)
        val postBodyObj = JSONObject().apply {
            put(StringDecoder.decode("", ""), message.content)
            put(StringDecoder.decode("", ""), message.fromAccount)
            val deviceId = SmAntiFraud.getDeviceId()
            if (!TextUtils.isEmpty(deviceId)) {
                put(StringDecoder.decode("", ""), deviceId)
            }
            // Device id and clientId are added only when non-empty.
            if (!TextUtils.isEmpty(clientId)) {
                put(StringDecoder.decode("", ""), clientId)
            }

            put(StringDecoder.decode("", ""), endInfoObj)
        }
        val params = JSONObject().apply {
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), postBodyObj)
        }
        val postData = params.toString()
        IMChatViewModel.checkTextMsg(postData) { bean ->
            val content = if (null != bean) {
                SafeJson.toJson(bean)
            } else {
                ""
            }
            val simpleName = ShuMieMessageYOInterceptor::class.java.simpleName
            AppLog.logVerbose(simpleName, "$content")
            // A reply that is a JSON object is judged by handleResult with image=true, so text
            // gets its verdict immediately.
            if (!TextUtils.isEmpty(content) && SafeJson.isJsonObject(content)) {
                handleResult(content!!, message, true, false)
                AppEnv.instance.isTestMode()
            } else {
                // An empty or non-object reply marks the message failed with code -1, frees the
                // lane and reports the details.
                finishFailed(message, content, -1)
                ReportLogger.reportLog(
                    content + message.msgType + message.uuid + message.sessionId
                        + message.fromAccount + message.callbackExtension,
                )
            }
        }
    }

    private fun finishFailed(message: IMMessage, content: String?, code: Int?) {
        // Code -1 marks a check that gave no usable answer; -2, used in handleResult and
        // checkTextService, marks a rejection.
        recordFailure(message, -1, content, code)
        markSent(message)
    }

    private fun postPendingStatus(message: IMMessage, pending: Boolean) {
        AppLog.logVerboseNoTag("${message.msgType}")
        // Code -6 with the message uuid and type lets observers of the send-result LiveData show
        // the message as under check; STATE_KEY records 5 for pending and 6 otherwise.
        val counter = MessageStateEvent()
        counter.setCode(-6)
        val infoMap = HashMap<String, Any>(1)
        infoMap[STATE_KEY] = if (pending) 5 else 6
        NimMessageHelper.mergeLocalExtension(message, infoMap)
        counter.setUuid(message.uuid)
        counter.setMsgType(message.msgType.value)
        MsgHelper.instance.getSendResultLiveData().value = counter
    }

    private fun sendWithoutCheck(message: IMMessage) {
        // Nothing is sent to the peer here: the message is recorded as failed with code -1 and its
        // lane is freed.
        AppLog.logWarnNoTag(StringDecoder.decode("", ""))
        recordFailure(message, -1, StringDecoder.decode("", ""), -1)
        markSent(message)
    }

    private fun checkImage(message: IMMessage) {
        // The pending state is posted before switching to IO, since a LiveData value must be set
        // on the main thread; the file is read and encoded on the IO thread.
        postPendingStatus(message, true)
        runOnIO {
            checkImageMessage(message)
        }
    }

    private fun checkAudio(message: IMMessage) {
        postPendingStatus(message, true)
        runOnIO {
            checkAudioMessage(message)
        }
    }

    private fun checkImageMessage(message: IMMessage) {
        val attachmentJson = JSONObject()
        // The image branch assumes a FileAttachment and the cast throws otherwise; the local file
        // is sent as base64 when a path exists, else the remote url.
        if (message.msgType == MsgTypeEnum.image) {
            val attachment = message.attachment as FileAttachment
            if (!TextUtils.isEmpty(attachment.path)) {
                attachmentJson.put(StringDecoder.decode("", ""), encodeFileBase64(attachment.path))
            } else if (!TextUtils.isEmpty(attachment.url)) {
                attachmentJson.put(StringDecoder.decode("", ""), attachment.url)
            }
        } else if (message.attachment is OnlyOnceMsgAttachment) {
            // A one-time attachment always uses base64 of its bean's localUrl; with a null bean no
            // image field is added.
            val bean = (message.attachment as OnlyOnceMsgAttachment).bean
            if (bean != null) {
                attachmentJson.put(StringDecoder.decode("", ""), encodeFileBase64(bean.localUrl))
            }
        }
        attachmentJson.put(StringDecoder.decode("", ""), message.fromAccount)
        val deviceId = SmAntiFraud.getDeviceId()
        if (!TextUtils.isEmpty(deviceId)) {
            attachmentJson.put(StringDecoder.decode("", ""), deviceId)
        }
        if (!TextUtils.isEmpty(clientId)) {
            attachmentJson.put(StringDecoder.decode("", ""), clientId)
        }

        val params = JSONObject().apply {
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // One of two values is chosen by session type: P2P versus any other session.
            put(
                StringDecoder.decode("", ""),
                if (message.sessionType == SessionTypeEnum.P2P) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
            )
            // The risk type comes from the cached switches, with a fixed fallback when none are
            // cached.
            put(StringDecoder.decode("", ""), detectionState?.imgRiskType ?: StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), attachmentJson)
        }
        val postData = params.toString()

        IMChatViewModel.checkImageMsg(postData) { bean ->
            val content = if (bean != null) {
                SafeJson.toJson(bean)
            } else {
                ""
            }
            AppLog.logVerboseNoTag("$bean")
            // As with text, the image reply is judged at once (image=true); no polling is
            // involved.
            if (!TextUtils.isEmpty(content) && SafeJson.isJsonObject(content)) {
                handleResult(content!!, message, true, false)
            } else {
                finishFailed(message, content, -1)
                ReportLogger.reportLog(
                    content + message.msgType + message.uuid + message.sessionId
                        + message.fromAccount + message.callbackExtension,
                )
            }
        }
    }

    private fun checkAudioMessage(message: IMMessage) {
        // The attachment must be an AudioAttachment or the cast throws. The reply only starts an
        // asynchronous check: handleResult gets image=false and mediaDefer=false, which moves the
        // message to pendingResults.
        val audioAttachment = message.attachment as AudioAttachment
        val postDataJson = JSONObject()
        postDataJson.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        postDataJson.put(StringDecoder.decode("", ""), detectionState?.audioRiskType ?: StringDecoder.decode("", ""))
        postDataJson.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The id is the MD5 of the sender account followed by the current milliseconds, so two
        // sends from one account differ.
        postDataJson.put(StringDecoder.decode("", ""), Md5Util.md5String(message.fromAccount + System.currentTimeMillis()))
        val extraInfo = JSONObject()
        extraInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val audioData = JSONObject()
        audioData.put(StringDecoder.decode("", ""), message.fromAccount)
        audioData.put(
            StringDecoder.decode("", ""),
            if (message.sessionType == SessionTypeEnum.P2P) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
        )
        // Local file content is preferred; the url is used only when there is no path.
        if (!TextUtils.isEmpty(audioAttachment.path)) {
            audioData.put(StringDecoder.decode("", ""), encodeFileBase64(audioAttachment.path))
        } else if (!TextUtils.isEmpty(audioAttachment.url)) {
            audioData.put(StringDecoder.decode("", ""), audioAttachment.url)
        }
        audioData.put(StringDecoder.decode("", ""), extraInfo)
        postDataJson.put(StringDecoder.decode("", ""), audioData)
        val postData = postDataJson.toString()
        IMChatViewModel.checkAudioMsg(postData) { result ->
            val content = if (result != null) {
                SafeJson.toJson(result)
            } else {
                ""
            }
            AppLog.logVerboseNoTag("$content")
            if (!TextUtils.isEmpty(content) && SafeJson.isJsonObject(content)) {
                handleResult(content!!, message, false, false)
            } else {
                finishFailed(message, content, -1)
                ReportLogger.reportLog(
                    content + message.msgType + message.uuid + message.sessionId
                        + message.fromAccount + message.callbackExtension,
                )
            }
        }
    }

    private fun encodeFileBase64(filePath: String?): String? {
        // Returns null for an empty path or any failure to open or read the file.
        if (TextUtils.isEmpty(filePath)) {
            return null
        }
        var inputStream: FileInputStream? = null
        var base64: String? = null
        try {
            inputStream = FileInputStream(filePath)
            // The buffer is sized by available() and filled by one read.
            val bytes = ByteArray(inputStream.available())
            val readCount = inputStream.read(bytes)
            AppLog.logVerboseNoTag("$readCount")
            // NO_CLOSE only concerns Base64 stream wrappers, so the text comes out as with
            // DEFAULT: padded and broken into lines.
            base64 = Base64.encodeToString(bytes, Base64.NO_CLOSE)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is closed whether or not encoding succeeded.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return base64
    }

    fun handleResult(content: String, message: IMMessage, image: Boolean, mediaDefer: Boolean) {
        // image=true means the reply holds a final verdict. mediaDefer=true means it came from the
        // pending-result poll, so settling it calls resetPolling instead of markSent. With both
        // false the reply only started an asynchronous check.
        var msgResult: MsgResult?
        try {
            msgResult = JSON.parseObject(content, MsgResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ReportLogger.reportLog(
                "" + NimIMYOManager.getLoginAccount() + message.sessionId
                    + message.fromAccount + message.msgType + image + mediaDefer + content,
            )
            msgResult = null
        }
        AppLog.logVerboseNoTag("$msgResult")

        // 检查检测结果
        if (msgResult == null || msgResult.code != 1100) {
            recordFailure(message, -1, content, msgResult?.code)
            if (mediaDefer) {
                resetPolling()
            } else {
                markSent(message)
            }
            return
        }
        var censoredText = ""
        // For text, filtered text that is non-empty and does not match the pattern is stored as
        // code 2 and sent in place of the original when riskLevel equals the first constant, with
        // FLAG_KEY=1 added to the remote extension; otherwise it is stored as code 3 and the
        // switch below decides.
        if (message.msgType == MsgTypeEnum.text) {
            // 文本检查:
            val filteredText = msgResult.auxInfo?.filteredText
            if (filteredText != null) {
                if (!TextUtils.isEmpty(filteredText) && !Regex(StringDecoder.decode("", "")).matches(filteredText)) {
                    if (StringDecoder.decode("", "") == msgResult.riskLevel) {
                        putLocalExtension(message, 2, filteredText)
                        val infoMap = HashMap<String, Any>(1)
                        infoMap[FLAG_KEY] = 1
                        NimMessageHelper.mergeRemoteExtension(message, infoMap)
                        message.content = filteredText
                        sendOriginal(message, mediaDefer)
                        return
                    }
                    putLocalExtension(message, 3, filteredText)
                }
                // Any filtered text becomes censoredText, which the code chosen below stores when
                // non-empty.
                censoredText = filteredText
            }
            AppLog.logVerboseNoTag("$censoredText")
        }
        if (image || mediaDefer) {
            AppLog.logVerboseNoTag("${message.msgType}")
            // The first riskLevel stores code 1 and sends; the second stores code 2 and records a
            // -2 failure; anything else, including an empty riskLevel, stores code 3 and records
            // -2. A reply with code 1100 and an unlisted riskLevel therefore ends as a failed
            // message with code 3.
            when (msgResult.riskLevel) {
                StringDecoder.decode("", "") -> {
                    AppLog.logVerboseNoTag("${message.msgType}")
                    putLocalExtension(message, 1, censoredText)
                    sendOriginal(message, mediaDefer)
                }

                StringDecoder.decode("", "") -> {
                    AppLog.logVerboseNoTag("${message.msgType}")
                    putLocalExtension(message, 2, censoredText)
                    AppLog.logVerboseNoTag("${message.msgType}")
                    recordFailure(message, -2, content, msgResult.code)
                    if (mediaDefer) {
                        resetPolling()
                    } else {
                        markSent(message)
                    }
                }

                else -> {
                    putLocalExtension(message, 3, censoredText)
                    AppLog.logVerboseNoTag("${message.msgType}")
                    recordFailure(message, -2, content, msgResult.code)
                    if (mediaDefer) {
                        resetPolling()
                    } else {
                        markSent(message)
                    }
                }
            }
        } else {
            // Among the calls in this class, only checkAudioMessage reaches here: the lane is
            // freed now so the next media check can start, and the message waits in
            // pendingResults. Audio is first polled after 1 s, any other type after 5 s.
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            markSent(message)
            pendingResults.addLast(
                MediaRequestYOBean(
                    msgResult.requestId,
                    message,
                    msgResult.btId,
                ),
            )
            val delay = if (message.msgType == MsgTypeEnum.audio) {
                1000L
            } else {
                5000L
            }
            scheduleQuery(delay)
        }
    }

    private fun fetchMediaResult(bean: MediaRequestYOBean) {
        // An image entry sends its request id inside an array; every other entry sends its btId,
        // and each kind goes with its own action name.
        val postData = JSONObject()
        postData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val action = if (bean.mIMMessage?.msgType == MsgTypeEnum.image) {
            val result = JSONArray()
            val requestObj = JSONObject()
            requestObj.put(StringDecoder.decode("", ""), bean.requestId)
            result.put(requestObj)
            postData.put(StringDecoder.decode("", ""), result)
            StringDecoder.decode("", "")
        } else {
            postData.put(StringDecoder.decode("", ""), bean.btId)
            StringDecoder.decode("", "")
        }
        AppLog.logVerboseNoTag("$action")
        val postDataStr = postData.toString()
        IMChatViewModel.fetchCheckResult(action, postDataStr) { result ->
            val content = if (result != null) {
                SafeJson.toJson(result)
            } else {
                ""
            }
            // The reply is judged with mediaDefer=true; a missing reply, a non-object reply or a
            // missing message only moves the poll on via resetPolling.
            val checkedMessage = bean.mIMMessage as? IMMessage
            if (!TextUtils.isEmpty(content) && SafeJson.isJsonObject(content) && checkedMessage != null) {
                handleResult(content!!, checkedMessage, false, true)
            } else {
                resetPolling()
            }
        }
    }

    private fun putLocalExtension(message: IMMessage, contentType: Int, criticalData: String?) {
        // The code (1, 2 or 3) and any non-empty filtered text are merged into the local
        // extension, where checkMessage and parseLocalResult read them back.
        val intercepted = HashMap<String, Any>()
        intercepted[CODE_KEY] = contentType
        if (!TextUtils.isEmpty(criticalData)) {
            intercepted[FILTERED_TEXT_KEY] = criticalData!!
        }
        NimMessageHelper.mergeLocalExtension(message, intercepted)
    }

    private fun resendLocalMessage(message: IMMessage, mediaDefer: Boolean) {
        // Recovers the from value stored by sendMessage, re-enables unread counting, and removes
        // the locally saved copy and its history entry before the real remote send.
        val localExtension = message.localExtension
        var from: String? = null
        if (localExtension != null) {
            val value = localExtension[CALLBACK_KEY]
            if (value is String) {
                from = value
            }
        }
        isMediaMessage(message)
        message.config?.enableUnreadCount = true
        YOSessionManager.instance.deleteLocalMsg(message)
        NimMessageHelper.getMsgService().deleteChattingHistory(message)
        sendMessage(message, from, mediaDefer)
    }

    private fun sendOriginal(message: IMMessage, mediaDefer: Boolean) {
        resendLocalMessage(message, mediaDefer)
    }

    private fun sendMessage(message: IMMessage, from: String?, mediaDefer: Boolean) {
        if (AppEnv.instance.isTestMode()) {
            AppLog.logVerboseNoTag("$from$mediaDefer${message.sessionId}${message.content}")
        }
        val result = MsgHelper.instance.sendMessageRemote(message, false, from)
        // Each emission of the send result frees the lane again, or moves the poll on when
        // mediaDefer is true.
        result.observeForever {
            if (mediaDefer) {
                resetPolling()
            } else {
                markSent(message)
            }
        }
    }

    fun recordFailure(message: IMMessage, contentType: Int, criticalData: String?, resultCode: Int?) {
        // Removes the message from the session store, marks it failed, and posts an event with
        // contentType as its code plus uuid, type and time.
        AppLog.logVerboseNoTag("${message.msgType}$contentType")
        YOSessionManager.instance.deleteLocalMsg(message)
        markFailed(message)

        // 创建计数器更新对象
        val counter = MessageStateEvent()
        counter.setCode(contentType)
        counter.setUuid(message.uuid)
        counter.setMsgType(message.msgType.value)
        counter.setTime(message.time)
        AppLog.logVerboseNoTag("${message.time}")

        // 通知检测失败
        MsgHelper.instance.getSendResultLiveData().value = counter
        // A report log is sent unless resultCode is exactly 1100: a -2 rejection from a 1100 reply
        // is not reported, but a null code is.
        if (resultCode == null || 1100 != resultCode) {
            ReportLogger.reportLog(
                "" + contentType + criticalData + message.msgType
                    + message.uuid + message.sessionId + message.fromAccount + message.callbackExtension,
            )
        }
    }

    private fun sendNotChecked(message: IMMessage, mediaDefer: Boolean, from: String?) {
        // Used from shouldSkipDetection: sends at once with mediaDefer passed as the reSend flag,
        // and only logs the outcome, touching no lane.
        val result = MsgHelper.instance.sendMessageRemote(message, mediaDefer, from)
        result.observeForever {
            AppLog.logVerboseNoTag("${message.msgType}$it")
        }
    }

    fun markSent(message: IMMessage) {
        // Types that are neither text nor media clear no flag but still trigger the media lane, as
        // after sendWithoutCheck fails a non-media message.
        val messageType = message.msgType
        if (messageType == MsgTypeEnum.text) {
            textBusy.set(false)
        } else if (isMediaMessage(message)) {
            mediaBusy.set(false)
        }
        processNext(messageType!!)
    }

    private fun processNext(messageType: MsgTypeEnum) {
        // At most one check per lane runs at a time: if the lane's flag is set, the call returns
        // and the running check's markSent pulls the next message later.
        val busy = if (messageType == MsgTypeEnum.text) {
            textBusy
        } else {
            mediaBusy
        }
        if (busy.get()) {
            AppLog.logVerboseNoTag("$messageType")
            return
        }
        val next = if (messageType == MsgTypeEnum.text) {
            pollTextMessage()
        } else {
            pollMediaMessage()
        }
        if (next != null) {
            busy.set(true)
            handleDetection(next)
        } else {
            AppLog.logVerboseNoTag("$messageType")
        }
    }

    private fun parseLocalResult(message: IMMessage): MsgResult? {
        val extensionMap: Map<String, Any>? = message.localExtension
        AppLog.logVerboseNoTag("$extensionMap")
        // Rebuilds a verdict with code 1100 from a stored CODE_KEY, carrying any stored filtered
        // text. Codes 1..3 pick a riskLevel and any other Int gives an empty one; a CODE_KEY that
        // is not an Int leaves riskLevel null, which handleResult also sends to its last branch.
        if (extensionMap != null && extensionMap.containsKey(CODE_KEY)) {
            val followResult = MsgResult()
            followResult.code = 1100
            val riskCode = extensionMap[CODE_KEY]

            if (riskCode is Int) {
                if (extensionMap.containsKey(FILTERED_TEXT_KEY)) {
                    val filteredText = extensionMap[FILTERED_TEXT_KEY] as String
                    val auxInfo = MsgResult.AuxInfoBean()
                    auxInfo.filteredText = filteredText
                    followResult.auxInfo = auxInfo
                }
                followResult.riskLevel = when (riskCode) {
                    1 -> StringDecoder.decode("", "")
                    2 -> StringDecoder.decode("", "")
                    3 -> StringDecoder.decode("", "")
                    else -> ""
                }
            }
            return followResult
        }
        return null
    }

    private fun shouldSkipDetection(message: IMMessage, mediaDefer: Boolean, from: String?): Boolean {
        // Returns false whenever the switches are not cached, so the first message after startup
        // or clear() always goes through the queue.
        val state = detectionState ?: return false
        when (message.msgType) {
            MsgTypeEnum.text -> {
                // Text is skipped only when both text checks are off; custom messages without a
                // one-time attachment and other types are never skipped here.
                if (!state.textEnabled() && !state.textServiceEnabled()) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    sendNotChecked(message, mediaDefer, from)
                    return true
                }
            }

            MsgTypeEnum.image -> {
                if (!state.imgEnabled()) {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    sendNotChecked(message, mediaDefer, from)
                    return true
                }
            }

            MsgTypeEnum.audio -> {
                if (!state.audioEnabled()) {
                    // 风控音频未开启.
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    sendNotChecked(message, mediaDefer, from)
                    return true
                }
            }

            MsgTypeEnum.custom -> {
                if (message.attachment is OnlyOnceMsgAttachment) {
                    if (!state.imgEnabled()) {
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        sendNotChecked(message, mediaDefer, from)
                        return true
                    }
                } else {
                    AppLog.logWarnNoTag(StringDecoder.decode("", ""))
                }
            }

            else -> {
                AppLog.logWarnNoTag(StringDecoder.decode("", ""))
            }
        }
        return false
    }

    /**
     * Decides which busy flag markSent clears; a custom message counts as media only with a
     * one-time attachment.
     */
    private fun isMediaMessage(message: IMMessage): Boolean = message.msgType == MsgTypeEnum.audio ||
        message.msgType == MsgTypeEnum.image || message.attachment is OnlyOnceMsgAttachment

    /**
     * Keys of the extension maps that every reader and writer in this class shares.
     */
    companion object {
        val CODE_KEY: String = StringDecoder.decode("", "")
        val FILTERED_TEXT_KEY: String = StringDecoder.decode("", "")
        val FLAG_KEY: String = StringDecoder.decode("", "")
        val STATE_KEY: String = StringDecoder.decode("", "")
        val CALLBACK_KEY: String = StringDecoder.decode("", "")
    }
}
