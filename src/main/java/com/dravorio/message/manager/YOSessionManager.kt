/*
 * Puts outgoing text, image and audio chat messages through remote content checks before they are
 * treated as sent. Messages wait in two queues, one for text and one for media, and each queue has
 * its own lock, so one message of each kind is checked at a time. dispatchNext takes the next
 * message and hands it to dispatchCheck. dispatchCheck either replays a verdict already stored on
 * the message or routes the message by type through detectWithState to an upload method, and every
 * network callback ends in handleCheckResult. That method stores the verdict code in the message's
 * local extension and marks rejected messages as failed. When the server answers that a check is
 * still pending, it queues a MediaRequestYOBean instead, and scheduleQuery, runNextQuery and
 * fetchResult poll that queue one request at a time until a final verdict comes back. Further
 * helpers keep a local message repository in step and fail messages that were left in the sending
 * state.
 */
package com.dravorio.message.manager

import crypto.StringDecoder
import android.text.TextUtils
import android.util.Base64
import app.chatdb.createChatMessage
import app.log.AppLog
import com.alibaba.fastjson.JSON
import com.dravorio.message.bean.ChatMsgLocalBean
import com.dravorio.message.bean.MediaRequestYOBean
import com.dravorio.message.bean.risk.ZTYOResultBean
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.util.Md5Util
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.bean.IMMsgVerifyYOResult
import com.dravorio.yoim.bean.IMYOMsgDetectionState
import com.dravorio.yoim.utils.HashUtils
import com.dravorio.yoimmsgdb.entity.MYOEntity
import com.dravorio.yologinbase.bean.MsgYOCheckResult
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.SafeJson
import com.callaro.fsutils.util.runOnIO
import com.ishumei.smantifraud.SmAntiFraud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileInputStream
import java.io.IOException
import java.util.HashMap
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

object YOSessionManager {
    /**
     * Returns the object itself, for callers that use the instance-style accessor.
     */
    val instance: YOSessionManager get() = this

    private val tag: String = YOSessionManager::class.java.simpleName

    /**
     * Local-extension key for the verdict code (1, 2 or 3) that markMsgChecked writes and
     * parseLocalCheckResult reads back.
     */
    private val codeKey: String = StringDecoder.decode("", "")
    /**
     * Local-extension key for the filtered text that goes with a stored verdict;
     * parseLocalCheckResult reads it back as a String.
     */
    private val filteredTextKey: String = StringDecoder.decode("", "")
    /**
     * Local-extension key that markVerifying sets to 5 when a media check starts and to 6 when it
     * is over.
     */
    private val stateKey = StringDecoder.decode("", "")
    /**
     * Messages waiting for a text check; pollTextMsg takes from the head while holding the lock of
     * this same list.
     */
    private val pendingTextQueue = LinkedList<IMMessage>()
    private val pendingMediaQueue = LinkedList<IMMessage>()
    /**
     * Check requests that have no verdict yet; handleCheckResult adds them at the tail, and
     * fetchResult puts still-pending ones back at the head so they are retried first.
     */
    private val pendingRequestQueue = LinkedList<MediaRequestYOBean>()
    /**
     * True while a fetchResult request is in flight. Only runNextQuery sets it and only
     * onQueryFinished clears it, so at most one poll runs at a time.
     */
    private var queryBusy = false
    /**
     * Locks per kind: while set, a message of that kind is under check. dispatchNext starts a new
     * check only while the matching lock is clear, so text checks and media checks each run one at
     * a time, though the two kinds can run side by side.
     */
    private val textChecking = AtomicBoolean(false)
    private val mediaChecking = AtomicBoolean(false)
    private val appId = StringDecoder.decode("", "")
    /**
     * Wraps runNextQuery so that the coroutine started by scheduleQuery can run it after its
     * delay.
     */
    private val queryRunnable = Runnable {
        runNextQuery()
    }
    /**
     * Remote-extension key set to 1 when a text message's content has been replaced by the
     * filtered text.
     */
    private val flagKey: String = StringDecoder.decode("", "")
    /**
     * Set on the main thread by updateLocMsgStateWork once the stored message states have been
     * reconciled.
     */
    private var dataLoaded: Boolean = false
    private var serverType: YOGlobalHttpConfig.ServerType = YOGlobalHttpConfig.ServerType.Release
    /**
     * Fixed to true, so dispatchCheck and checkZTText send audio, image and text through
     * detectWithState rather than straight to the upload methods.
     */
    private val syncCheck: Boolean = true

    /**
     * Builds the text check request (session id, content, sender, and the device id and
     * clientExtra only when they are non-empty) and sends it with checkTextMsg. The callback
     * passes fromStart=true, so handleCheckResult settles the verdict at once rather than queueing
     * a poll.
     */
    private fun uploadText(message: IMMessage) {
        val requestData = JSONObject()
        requestData.put(StringDecoder.decode("", ""), message.sessionId)

        val data = JSONObject()
        data.put(StringDecoder.decode("", ""), message.content)
        data.put(StringDecoder.decode("", ""), message.fromAccount)
        val deviceId = SmAntiFraud.getDeviceId()
        if (!TextUtils.isEmpty(deviceId)) {
            data.put(StringDecoder.decode("", ""), deviceId)
        }
        if (!TextUtils.isEmpty(clientExtra)) {
            data.put(StringDecoder.decode("", ""), clientExtra)
        }
        data.put(StringDecoder.decode("", ""), requestData)


        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode("", ""), appId)
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        jsonObject.put(StringDecoder.decode("", ""), data)

        val requestJson = jsonObject.toString()
        // A null bean or a reply that is not a JSON object fails the message with state -1 and
        // frees the text lock through finishSending.
        IMChatViewModel.checkTextMsg(requestJson) { bean ->
            val result = if (bean != null) SafeJson.toJson(bean) else ""
            AppLog.logVerbose(tag, "" + result)
            if (!TextUtils.isEmpty(result) && SafeJson.isJsonObject(result)) {
                this.handleCheckResult(result, message, true,false)
                AppEnv.isTestMode()
            } else {
                finishSending(message)
            }
        }
    }

    /**
     * First step for text: a signed request whose reply may carry replacement content. The message
     * then goes on to the state-gated text check.
     */
    private fun checkZTText(message: IMMessage) {
        AppLog.logVerboseNoTag("" + message.content)
        // Random().nextInt(8000000) yields 0 to 7,999,999, so the nonce ranges from 1,000,000 to
        // 8,999,999 and always has seven digits.
        val nonce = Random().nextInt(8000000) + 1000000
        val timestamp = System.currentTimeMillis()
        // The checksum is a SHA-1 over the app secret, the nonce and the timestamp, and the same
        // nonce and timestamp are sent as headers alongside it. A null hash falls back to an empty
        // string.
        val checksum =
            HashUtils.sha1Checksum(
                YOGlobalHttpConfig.getAppSecret(),
                nonce.toString(),
                timestamp.toString()
            ) ?: ""
        val appKey = YOGlobalHttpConfig.getAppKey()
        val addressHeaders: MutableMap<String, String> = mutableMapOf(
            StringDecoder.decode("", "") to appKey,
            StringDecoder.decode("", "") to checksum,
            StringDecoder.decode("", "") to nonce.toString(),
            StringDecoder.decode("", "") to timestamp.toString()
        )
        val deviceId = SmAntiFraud.getDeviceId()
        val data: MutableMap<String, String> = mutableMapOf(
            StringDecoder.decode("", "") to message.content,
            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to (message.fromAccount ?: ""),
            StringDecoder.decode("", "") to (deviceId ?: ""),
            StringDecoder.decode("", "") to message.sessionId
        )
        IMChatViewModel.requestCheckMsg(
            addressHeaders,
            data
        ) { bean: ZTYOResultBean? ->
            AppLog.logVerboseNoTag("" + bean)
            // The message content is overwritten only when the reply carries non-empty content;
            // otherwise the text goes on unchanged.
            if (!TextUtils.isEmpty(bean?.content)) {
                message.content = bean?.content
            }
            bean?.riskType == StringDecoder.decode("", "")
            if (syncCheck) {
                detectWithState(message)
            } else {
                uploadText(message)
            }
        }
    }

    /**
     * Entry point for one dequeued message; the caller has already set the lock for its kind. A
     * verdict stored earlier in the local extension wins over any new check.
     */
    private fun dispatchCheck(message: IMMessage) {
        val mte = message.msgType
        val localResult = parseLocalCheckResult(message)
        if (localResult != null) {
            // A stored local check result is replayed instead of asking the server again
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            val resultJson = SafeJson.toJson(localResult)
            handleCheckResult(resultJson, message, true, false)
            return
        }
        // Audio and image go through detectWithState because syncCheck is true; text takes the
        // extra checkZTText step first.
        if (mte == MsgTypeEnum.audio) {
            AppLog.logVerbose(tag, "" + syncCheck)
            if (syncCheck) {
                detectWithState(message)
            } else {
                startAudioCheck(message)
            }
        } else if (mte == MsgTypeEnum.image) {
            if (syncCheck) {
                detectWithState(message)
            } else {
                startImageCheck(message)
            }
        } else if (mte == MsgTypeEnum.text) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            checkZTText(message)
        } else {
            // Any other type cannot be checked, so it fails with state -1 and its lock is released
            // so that the queue moves on.
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            markSendFailed(message, -1)
            releaseSendLock(message)
        }
    }

    /**
     * Optional extra value that uploadText and uploadImage add to their requests only when it is
     * non-empty.
     */
    private var clientExtra: String? = null

    /**
     * Per-type switches for checking. While it is null, detectWithState fails every message it
     * receives with state -1.
     */
    private var detectionState: IMYOMsgDetectionState? = null

    /**
     * Applies the per-type switches. With a type's check enabled, it starts the matching upload;
     * with it disabled, it routes the message as passed (success=false) with no server call. The
     * three branches cover every type that dispatchCheck sends here.
     */
    private fun detectWithState(message: IMMessage) {
        val mte = message.msgType
        if (detectionState != null) {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            val state = detectionState!!
            when {
                mte == MsgTypeEnum.audio -> {
                    if (state.enabled(state.voiceStatus)) {
                        startAudioCheck(message)
                    } else routeSendMsg(message, false)
                }
                mte == MsgTypeEnum.image -> {
                    if (state.enabled(state.pictureStatus)) {
                        startImageCheck(message)
                    } else routeSendMsg(message, false)
                }
                mte == MsgTypeEnum.text -> {
                    if (state.enabled(state.textStatus)) {
                        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                        uploadText(message)
                    } else {
                        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                        routeSendMsg(message, false)
                    }
                }
            }
        } else {
            finishSending(message)
        }
    }

    /**
     * Settles one verdict. Code 1100 means a verdict is present; riskLevel then decides whether
     * the message passes, and for text a non-empty filtered text can replace the content.
     * fromStart=false with success=false is the first answer of an asynchronous check, so the
     * request is queued for polling. success=true marks an answer that came from fetchResult, so
     * the poll cycle is resumed instead of a lock being released.
     */
    private fun handleCheckResult(
        data: String,
        message: IMMessage,
        fromStart: Boolean,
        success: Boolean
    ) {
        AppLog.logVerbose(tag, "" + message.msgType + "" + message.fromAccount)
        var filteredText = ""
        val result = JSON.parseObject(data, MsgYOCheckResult::class.java)
        // Any other code, or a reply that does not parse, fails the message with state -1 in the
        // final else branch below.
        if (result != null && result.code == 1100) {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))

            if (message.msgType == MsgTypeEnum.text) {
                val riskLevel: String
                // Filtered text counts only when it is non-empty and does not fully match the
                // decoded pattern.
                if (result.auxInfo != null && result.auxInfo?.filteredText != null) {
                    filteredText = result.auxInfo!!.filteredText!!
                    if (!TextUtils.isEmpty(filteredText) && !Pattern.matches(StringDecoder.decode("", ""), filteredText)) {
                        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                        riskLevel = result.riskLevel!!
                        // At this risk level the text is sent with the filtered content. It stores
                        // code 2 with the text, sets flagKey to 1 in the remote extension,
                        // replaces the content and returns early, so the reporting step at the end
                        // is skipped.
                        if (StringDecoder.decode("", "") == riskLevel) {
                            markMsgChecked(message, 2, filteredText)
                            val remoteMsgExtra = HashMap<String, Any>(1)
                            remoteMsgExtra[flagKey] = 1

                            putRemoteExtension(message, remoteMsgExtra)
                            message.content = filteredText
                            routeSendMsg(message, success)
                            return
                        }
                        // Code 3 is stored here, but the general verdict below calls
                        // markMsgChecked again; the later value overwrites this one because
                        // putLocalExtension lets new keys win.
                        markMsgChecked(message, 3, filteredText)
                    }
                }
                AppLog.logVerbose(tag, "" + filteredText)
            }


            // Only uploadAudio calls with fromStart=false and success=false, so this is the first
            // reply of an asynchronous audio check.
            if (!fromStart && !success) {
                AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                // The media lock is freed before polling starts, so the next media message can be
                // checked while this one waits for its verdict.
                releaseSendLock(message)

                pendingRequestQueue.addLast(
                    MediaRequestYOBean(
                        result.requestId,
                        message,
                        result.btId
                    )
                )



                // Audio is polled after 1000 ms and everything else after 5000 ms; if a poll is
                // already in flight, scheduleQuery starts nothing and the cycle picks up the
                // request later.
                val delay: Long = if (message.msgType == MsgTypeEnum.audio) 1000 else 5000
                scheduleQuery(delay)

            } else {
                AppLog.logVerbose(tag, "" + fromStart + "" + success)

                AppLog.logVerbose(tag,""+message.msgType)
                // The first risk level stores code 1 and routes the message as passed. Any other
                // level stores 2 or 3 and fails the message with state -2.
                val riskLevel = result.riskLevel!!
                if (StringDecoder.decode("", "") == riskLevel) {
                    AppLog.logVerbose(tag,""+message.msgType)
                    markMsgChecked(message, 1, filteredText)
                    routeSendMsg(message, success)
                } else {
                    if (StringDecoder.decode("", "") == riskLevel) {
                        AppLog.logVerbose(tag,""+message.msgType)
                        markMsgChecked(message, 2, filteredText)
                    } else {
                        markMsgChecked(message, 3, filteredText)
                    }
                    AppLog.logVerbose(tag,""+message.msgType)

                    // State -2 separates a rejection by risk level from the -1 used for request or
                    // reply failures.
                    markSendFailed(message, -2)
                    val riskDescription = result.riskDescription
                    val requestId = result.requestId
                    logRiskReason(message, riskLevel, riskDescription ?: "", requestId ?: "")
                    // An answer that came from polling resumes the poll cycle; a direct answer
                    // frees the lock for its message type.
                    if (success) {
                        onQueryFinished()
                    } else {
                        releaseSendLock(message)
                    }
                }
            }
        } else {
            // Fails the message with state -1 for any reply that has no usable verdict.
            markSendFailed(message, -1)

            if (success) {
                onQueryFinished()
            } else {
                releaseSendLock(message)
            }
        }
        // Skips reporting for non-audio messages that got code 1100 at the matching risk level,
        // and for audio replies with code 1100, 1101 or 1102. For example, an audio reply with
        // code 1101 is not reported, while a text reply with code 1200 is.
        if (!(result != null && result.code == 1100 && result.riskLevel == StringDecoder.decode("", "") && MsgTypeEnum.audio != message.msgType)
            && !(result != null && (result.code == 1100 || result.code == 1101 || result.code == 1102) && MsgTypeEnum.audio == message.msgType)
        ) {
            reportCheckResult(message, result)
        }
    }

    /**
     * Does nothing when there is no parsed result. In test mode it also logs the whole result as
     * JSON.
     */
    private fun reportCheckResult(message: IMMessage, result: MsgYOCheckResult?) {
        if (result != null) {
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("" + JsonUtils.toJson(result))
            }
            // An exception thrown from onCheckResult is caught and dropped, so the check flow
            // carries on.
            try {
                onCheckResult(message, result)
            } catch (ex: Exception) {
            }
        }
    }

    fun onCheckResult(message: IMMessage?, result: MsgYOCheckResult) {
    }

    /**
     * Removes the message's record from the local repository and marks the message as failed in
     * the IM service. msgState is only logged here.
     */
    private fun markSendFailed(message: IMMessage, msgState: Int) {
        AppLog.logVerbose(tag, "" + message.msgType + "" + msgState)
        deleteLocalMsg(message)

        markMsgFailed(message)
        val verifyYOResult = IMMsgVerifyYOResult()
        verifyYOResult.msgState = msgState
        verifyYOResult.msgType = message.msgType.value

        verifyYOResult.anchorMsgTime = message.time
        AppLog.logVerbose(tag, "" + message.time)
    }

    /**
     * Persists the fail status and refreshes the recent-contact entry, so the conversation list
     * shows the failed message.
     */
    private fun markMsgFailed(message: IMMessage) {
        message.status = MsgStatusEnum.fail
        NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message)
        val NIMClient = NIMClient.getService(MsgService::class.java)

        NIMClient.updateRecentByMessage(message,true)
    }

    private fun logRiskReason(
        message: IMMessage,
        riskLevel: String,
        description: String,
        reqId: String
    ) {
        if (message.msgType == MsgTypeEnum.text) {

        } else if (message.msgType == MsgTypeEnum.image) {

        } else if (message.msgType == MsgTypeEnum.audio) {

        }
    }

    /**
     * Checkable types (audio, image, text) go to noOp; any other type has its local copy and chat
     * history removed.
     */
    private fun routeSendMsg(message: IMMessage, success: Boolean) {
        if (isCheckableType(message)) {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            noOp(message, success)
        } else {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            removeChatHistory(message, success, false)
        }
    }

    /**
     * Shared failure exit for request errors: fails the message with state -1, then frees its lock
     * so that the next message is dispatched.
     */
    private fun finishSending(message: IMMessage) {
        AppLog.logVerbose(tag, "" + message.fromAccount + "" + message.msgType)
        markSendFailed(message, -1)
        releaseSendLock(message)
    }

    private fun isCheckableType(message: IMMessage): Boolean {
        val mte = message.msgType
        return mte == MsgTypeEnum.audio || mte == MsgTypeEnum.image || mte == MsgTypeEnum.text
    }

    /**
     * Clears the lock for the message's kind and immediately tries to dispatch the next queued
     * message of that kind.
     */
    private fun releaseSendLock(message: IMMessage) {
        val mte = message.msgType
        if (mte == MsgTypeEnum.text) {
            textChecking.set(false)
        } else if (isMediaType(mte)) {
            mediaChecking.set(false)
        }
        dispatchNext(mte)
    }

    private fun isMediaType(mte: MsgTypeEnum): Boolean {
        return mte == MsgTypeEnum.audio || mte == MsgTypeEnum.image
    }

    /**
     * Runs the media verifying state to 6 only when syncCheck is false and aiChecked is false. It
     * then turns on unread counting, deletes both the repository record and the IM chat history,
     * and tags the message with the build name if it has none.
     */
    private fun removeChatHistory(message: IMMessage, success: Boolean, aiChecked: Boolean) {
        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
        val mte = message.msgType
        if (isMediaType(mte) && !syncCheck && !aiChecked) {
            if (success) {
                markVerifying(message, false)
            } else {
                markVerifying(message, false)
            }
        }
        val customConfig = message.config

        customConfig.enableUnreadCount = true
        deleteLocalMsg(message)
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message)
        if (TextUtils.isEmpty(message.env)) {
            setMsgEnv(message)
        }
    }

    /**
     * Stores the verdict code (1 passed, 2 or 3 for the other levels) and, when non-empty, the
     * filtered text in the local extension. parseLocalCheckResult turns these codes back into risk
     * levels.
     */
    private fun markMsgChecked(message: IMMessage, code: Int, auxInfo: String?) {
        val map = HashMap<String, Any>()
        map[codeKey] = code
        if (!TextUtils.isEmpty(auxInfo)) {
            map[filteredTextKey] = auxInfo!!
        }

        putLocalExtension(message, map)
    }

    /**
     * Copies the message into the repository's conversation table, using empty strings for a null
     * sender or null content; nothing happens when there is no repo.
     */
    fun saveCheckedMsg(message: IMMessage) {
        val repo = ImRepoManager.getRepo()
        val chatMessage = createChatMessage(
            message.sessionId,
            message.fromAccount ?: "",
            message.uuid,
            message.time,
            message.msgType.value,
            message.content ?: ""
        )
        repo?.addConversations(listOf(chatMessage))
    }

    /**
     * 给消息设置检测结果的本地扩展字段。
     */
    fun putLocalExtension(message: IMMessage, map: Map<String, Any>) {
        // An existing extension is copied into a new HashMap before merging, so the map the
        // message held is not changed, and keys in map override existing ones. With no extension,
        // the caller's map is used as it is.
        var localExtension = message.localExtension
        if (localExtension != null) {
            localExtension = HashMap<String, Any>(localExtension)
            localExtension.putAll(map)
        } else {
            localExtension = map
        }
        // The merged map is saved through the IM service, so the verdict survives and
        // dispatchCheck can replay it later.
        message.localExtension = localExtension
        //更新单条IM消息
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
    }

    /**
     * Merges into the remote extension in the same way as putLocalExtension, but only sets it on
     * the message object and makes no service call.
     */
    fun putRemoteExtension(message: IMMessage, map: Map<String, Any>) {
            var remoteExtension = message.remoteExtension
            remoteExtension = if (remoteExtension != null) {
                val rm = HashMap(remoteExtension)
                rm.putAll(map)
                rm
            } else {
                map
            }
        message.remoteExtension = remoteExtension
    }

    private fun noOp(message: IMMessage, success: Boolean, aiChecked: Boolean = false) {
    }

    fun setMsgEnv(message: IMMessage) {
        message.env = YOGlobalHttpConfig.getBuildName()
    }

    /**
     * Writes 5 (started) or 6 (finished) under stateKey and persists it through putLocalExtension.
     */
    private fun markVerifying(message: IMMessage, isStart: Boolean) {
        val result = IMMsgVerifyYOResult()
        result.msgState = -6
        val map: MutableMap<String, Any> =
            HashMap(1)
        map[stateKey] = if (isStart) 5 else 6
        putLocalExtension(message, map)
        result.msgUid = message.uuid
        result.msgType = message.msgType.value
    }


    /**
     * Marks the message as verifying, then reads and uploads the audio file on the IO thread.
     */
    private fun startAudioCheck(message: IMMessage) {
        markVerifying(message, true)
        runOnIO { uploadAudio(message) }
    }

    private fun uploadAudio(message: IMMessage) {
        // The cast requires an AudioAttachment; only audio messages are routed here.
        val attachment = message.attachment as AudioAttachment
        val audioPath = attachment.path

        val request = JSONObject()
        request.put(StringDecoder.decode("", ""), appId)
        request.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        request.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // Request id taken as the MD5 of the sender account followed by the current time in
        // milliseconds.
        request.put(StringDecoder.decode("", ""), Md5Util.md5String(message.fromAccount + System.currentTimeMillis()))

        val extInfo = JSONObject()
        extInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val exData = JSONObject()
        exData.put(StringDecoder.decode("", ""), message.fromAccount)
        exData.put(StringDecoder.decode("", ""), encodeFileBase64(audioPath))
        exData.put(StringDecoder.decode("", ""), extInfo)
        request.put(StringDecoder.decode("", ""), exData)

        request.put(StringDecoder.decode("", ""), YOGlobalHttpConfig.domain + "")

        val extData = JSONObject()
        extData.put(StringDecoder.decode("", ""), message.fromAccount)
        extData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        request.put(StringDecoder.decode("", ""), extData)


        IMChatViewModel.checkAudioMsg(request.toString()) { bean ->
            val result = if (bean != null) SafeJson.toJson(bean) else ""
            AppLog.logVerbose(tag, "" + result)
            if (!TextUtils.isEmpty(result) && SafeJson.isJsonObject(result)) {
                // fromStart=false makes handleCheckResult treat a 1100 reply as pending and queue
                // the request for polling.
                this.handleCheckResult(result, message, false,false)
            } else {
                finishSending(message)
            }

        }
    }


    /**
     * Same start-up as the audio path: the verifying state is written first, then the file is read
     * and sent off the calling thread.
     */
    private fun startImageCheck(message: IMMessage) {
        markVerifying(message, true)
        runOnIO {
            uploadImage(message)
        }
    }

    /**
     * Sends the whole image as Base64 together with the sender, plus the device id and clientExtra
     * only when they are non-empty. The cast requires a FileAttachment.
     */
    private fun uploadImage(message: IMMessage) {
        val requestData = JSONObject()
        val attachment = message.attachment as FileAttachment
        requestData.put(StringDecoder.decode("", ""), encodeFileBase64(attachment.path))
        requestData.put(StringDecoder.decode("", ""), message.fromAccount)
        val deviceId = SmAntiFraud.getDeviceId()
        if (!TextUtils.isEmpty(deviceId)) {
            requestData.put(StringDecoder.decode("", ""), deviceId)
        }
        if (!TextUtils.isEmpty(clientExtra)) {
            requestData.put(StringDecoder.decode("", ""), clientExtra)
        }

        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode("", ""), appId)
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        jsonObject.put(StringDecoder.decode("", ""), requestData)

        val requestJson = jsonObject.toString()
        IMChatViewModel.checkImageMsg(requestJson) { bean ->
            val result = if (bean != null) SafeJson.toJson(bean) else ""
            AppLog.logVerbose(tag, "" + bean)
            if (!TextUtils.isEmpty(result) && SafeJson.isJsonObject(result)) {
                // fromStart=true, so the image verdict is settled from this single reply.
                this.handleCheckResult(result, message, true,false)
            } else {
                finishSending(message)
            }
        }
    }


    /**
     * Returns null when the queue is empty; it locks on the queue itself, the same object
     * pollTextMsg's counterpart list uses for its own queue.
     */
    fun pollMediaMsg(): IMMessage? {
        synchronized(pendingMediaQueue) { return pendingMediaQueue.pollFirst() }
    }

    fun pollTextMsg(): IMMessage? {
        synchronized(pendingTextQueue) { return pendingTextQueue.pollFirst() }
    }

    /**
     * Text uses textChecking and every other type uses mediaChecking. When the lock is set,
     * nothing is dispatched, and the message that holds the lock pulls the next one when it is
     * released.
     */
    private fun dispatchNext(type: MsgTypeEnum) {
        val checking = if (type == MsgTypeEnum.text) textChecking else mediaChecking
        AppLog.logVerbose(tag, "" + checking)
        if (!checking.get()) {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            val next: IMMessage? =
                if (type == MsgTypeEnum.text) pollTextMsg() else pollMediaMsg()
            if (next != null) {
                AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                // The lock is set before dispatchCheck runs, so a nested dispatchNext call for the
                // same kind finds it busy.
                checking.set(true)
                dispatchCheck(next)
            } else {
                AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                AppLog.logVerbose(tag, "" + type)
            }
        } else {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            AppLog.logVerbose(tag, "" + type)
        }
    }

    /**
     * Takes the oldest pending request and fetches its verdict. With the queue empty it only logs,
     * and the cycle stays idle until scheduleQuery is called again.
     */
    private fun runNextQuery() {
        if (queryBusy) {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            return
        }

        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
        val request = pendingRequestQueue.pollFirst()
        AppLog.logVerboseNoTag(tag, request)
        if (request != null) {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            queryBusy = true
            fetchResult(request)
        } else {
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
        }
    }

    /**
     * Ends one poll: clears queryBusy and schedules the next attempt after 1000 ms.
     */
    private fun onQueryFinished() {
        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
        queryBusy = false
        scheduleQuery(1000L)
    }

    /**
     * Starts a delayed run on a new MainScope, so runNextQuery runs on the main thread. Calls made
     * while a poll is in flight start nothing, because onQueryFinished schedules the next run
     * itself.
     */
    private fun scheduleQuery(delayTime: Long) {
        if (queryBusy) {
            AppLog.logVerbose(tag, "" + delayTime)
        } else {
            MainScope().launch {
                AppLog.logVerboseNoTag("runQueryTask delay $delayTime start")
                delay(delayTime)
                AppLog.logVerboseNoTag("runQueryTask delay $delayTime finish")
                queryRunnable.run()
            }
        }
    }

    /**
     * Queries the verdict of a queued check. For images it sends the requestId inside a
     * one-element array; for every other type it sends btId. Each type also gets its own endpoint.
     */
    private fun fetchResult(request: MediaRequestYOBean) {
        val requestData = JSONObject()

        val uri: String
        requestData.put(StringDecoder.decode("", ""), appId)
        if (request.mIMMessage?.msgType == MsgTypeEnum.image) {
            uri = StringDecoder.decode("", "")
            val dsrArray = JSONArray()
            val data = JSONObject()
            data.put(StringDecoder.decode("", ""), request.requestId)
            dsrArray.put(data)
            requestData.put(StringDecoder.decode("", ""), dsrArray)
        } else {
            requestData.put(StringDecoder.decode("", ""), request.btId)
            uri = StringDecoder.decode("", "")
        }
        AppLog.logVerbose(tag, "" + uri)
        val requestJson = requestData.toString()


        // A null bean fails the message with state -1 and resumes polling. A reply with code 1101,
        // or an image entry with code 1102, means the verdict is not ready yet, so the request is
        // put back at the head and retried after 1000 ms.
        IMChatViewModel.fetchCheckResult(uri, requestJson) { bean ->
            if (bean != null) {
                val checkRespString = SafeJson.toJson(bean)
                val checkResult = JSON.parseObject(checkRespString, MsgYOCheckResult::class.java)
                if (checkResult != null && checkResult.code == 1100) {
                    // An audio reply is settled as a whole through handleCheckResult with
                    // success=true, and the request is recycled.
                    if (request.mIMMessage!!.msgType == MsgTypeEnum.audio) {
                        AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                        handleCheckResult(checkRespString, request.mIMMessage!!, false, true)
                        request.recycle()
                        return@fetchCheckResult
                    }
                    // Image verdicts come back per item; only the first entry is read, and its
                    // Result string is the JSON passed to handleCheckResult.
                    val dsrResults = checkResult.contents
                    if (dsrResults != null && dsrResults.size >= 1) {
                        val dsrResult = dsrResults[0]
                        if (dsrResult.code == 1100) {
                            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                            val dsrResultStr = dsrResult.Result!!
                            handleCheckResult(
                                dsrResultStr,
                                request.mIMMessage!!,
                                false,
                                true
                            )
                            request.recycle()
                            return@fetchCheckResult
                        } else if (dsrResult.code == 1102) {
                            AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                            // Re-queued at the head so that this request is polled again before
                            // any newer one.
                            pendingRequestQueue.addFirst(request)
                            onQueryFinished()
                            return@fetchCheckResult
                        }
                    }
                } else if (checkResult != null && checkResult.code == 1101) {
                    AppLog.logVerbose(tag, StringDecoder.decode("", ""))
                    pendingRequestQueue.addFirst(request)
                    onQueryFinished()
                    return@fetchCheckResult
                }
            } else {
                // The message is failed with state -1 and the request is recycled before polling
                // moves on.
                markSendFailed(request.mIMMessage!!, -1)
                onQueryFinished()
                request.recycle()
            }
        }
    }


    /**
     * Returns the newest stored message for this session and sender, or null when there is no repo
     * or no match.
     */
    fun queryLocalMsg(sessionId: String, fromId: String): MYOEntity? {
        val repo = ImRepoManager.getRepo()
        return repo?.findLatestMessage(sessionId, fromId)
    }

    /**
     * Deletes the repository record that has the message's uuid; nothing happens when there is no
     * repo.
     */
    fun deleteLocalMsg(message: IMMessage) {
        val repo = ImRepoManager.getRepo()
        repo?.deleteMessage(message.uuid)
    }

    /**
     * Fills a new or the given ChatMsgLocalBean with insertAiTipType 1, the uuid and the
     * messageId. It then writes the bean's JSON into a new or the given entity, stamped with the
     * server time and session type 0, and stores it through addMessages.
     */
    fun saveLocalMsg(
        entity: MYOEntity?,
        bean: ChatMsgLocalBean?,
        sessionId: String,
        fromId: String,
        uuid: String,
        messageId: String?
    ) {
        var sSeqBean = bean
        if (sSeqBean == null) {
            sSeqBean = ChatMsgLocalBean()
            sSeqBean.insertAiTipType = 1
            sSeqBean.msgUuid = uuid
            sSeqBean.openRemarksUuid = messageId
        } else {
            sSeqBean.insertAiTipType = 1
            sSeqBean.msgUuid = uuid
            sSeqBean.openRemarksUuid = messageId
        }
        // Both branches store the same fields. A null entity gets a fresh MYOEntity, and otherwise
        // the given one is updated in place and stored again.
        if (entity == null) {
            val en = MYOEntity()
            en.from_fs_uid = sessionId
            en.to_yo_uid = fromId
            en.c_fs_time = TimeUtils.getServerTimeMillis()
            en.msgSessionType = 0
            en.msg_fs_json = JsonUtils.toJson(sSeqBean)

            ImRepoManager.getRepo()?.addMessages(listOf(en))
        } else {
            entity.from_fs_uid = sessionId
            entity.to_yo_uid = fromId
            entity.c_fs_time = TimeUtils.getServerTimeMillis()
            entity.msgSessionType = 0
            entity.msg_fs_json = JsonUtils.toJson(sSeqBean)

            ImRepoManager.getRepo()?.addMessages(listOf(entity))
        }
    }

    /**
     * Rebuilds a check result from a verdict stored by markMsgChecked, so the message can be
     * settled again without a new server call. Returns null when no code is stored.
     */
    private fun parseLocalCheckResult(message: IMMessage): MsgYOCheckResult? {
        val localExtension = message.localExtension
        AppLog.logVerbose(tag, "" + localExtension)
        if (localExtension != null && localExtension.containsKey(codeKey)) {
            val result = MsgYOCheckResult()
            // The code is always 1100, so handleCheckResult treats the rebuilt result as a valid
            // verdict.
            result.code = 1100
            val codeObj = localExtension[codeKey]
            if (codeObj is Int) {
                val code = codeObj
                if (localExtension.containsKey(filteredTextKey)) {
                    val s = localExtension[filteredTextKey] as String
                    result.auxInfo = MsgYOCheckResult.AuxInfoBean()
                    result.auxInfo!!.filteredText = s
                }
                // Turns stored codes 1, 2 and 3 back into risk levels and any other code into an
                // empty string. This must match the codes handleCheckResult writes for each level.
                result.riskLevel = when (code) {
                    1 -> StringDecoder.decode("", "")
                    2 -> StringDecoder.decode("", "")
                    3 -> StringDecoder.decode("", "")
                    else -> ""
                }
            }
            return result
        }
        return null
    }

    /**
     * False for net calls, tips and notifications, and true for every other type.
     */
    fun isUserMsgType(message: IMMessage): Boolean {
        return message.msgType != MsgTypeEnum.nrtc_netcall && message.msgType != MsgTypeEnum.tip && message.msgType != MsgTypeEnum.notification
    }

    /**
     * Returns null for an empty path or on any read error, after printing the stack trace. The
     * stream is closed in all cases.
     */
    private fun encodeFileBase64(filePath: String?): String? {
        if (TextUtils.isEmpty(filePath)) {
            return null
        }
        var result: String? = null
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(filePath)
            // The buffer is sized from available() and filled by a single read; the number of
            // bytes read is only logged.
            val buffer = ByteArray(inputStream.available())
            val len = inputStream.read(buffer)
            AppLog.logVerbose(tag, "" + len)
            // NO_CLOSE only affects Base64OutputStream, so encodeToString formats the text as with
            // DEFAULT, wrapping lines.
            result = Base64.encodeToString(buffer, Base64.NO_CLOSE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * Fails every repository-listed message that the IM service still shows as sending, then flags
     * the data as loaded and posts true on the main thread. The lookup before launch runs on the
     * calling thread, because queryMessageListByUuidBlock blocks.
     */
    fun CoroutineScope.updateLocMsgStateWork(liveData: OnceYOLiveData<Boolean>) {
        var onsended: Boolean? = null
        try {
            val repo = ImRepoManager.getRepo()
            val observeConversations = repo?.observeConversations()

            var onlyLoc = false
            // onlyLoc becomes true only when the repository lists conversations and the IM service
            // returns at least one matching message.
            if (!observeConversations.isNullOrEmpty()) {
                onlyLoc = true
                val localMsgUidList = mutableListOf<String>()
                observeConversations.forEach {
                    localMsgUidList.add(it.msg_fs_uid)
                }
                val messages = NIMClient.getService(MsgService::class.java)
                    .queryMessageListByUuidBlock(localMsgUidList)
                if (messages != null && messages.isNotEmpty()) {
                    messages.forEach {
                        // Only messages still in the sending state are failed; messages already
                        // sent or failed are left as they are.
                        if (it.status == MsgStatusEnum.sending) {
                            markMsgFailed(it)
                        }
                    }
                } else {
                    onlyLoc = false
                }
            }
            // An exception before this line leaves onsended null, so the repository is not cleared
            // below.
            onsended = onlyLoc
        } catch (thr: Exception) {
        }
        // dataLoaded and the LiveData are updated even after an error. The repository's messages
        // are cleared only when onsended is true.
        launch(Dispatchers.Main) {
            dataLoaded = true
            liveData.postValue(true)
            AppLog.logVerbose(tag, "" + dataLoaded + "" + onsended)
            if (onsended == true) {
                ImRepoManager.getRepo()?.clearMessages()
            }
        }
    }
}
