/*
 * Reports each stage of a voice call message request back to CallAiFsFragment: every callback logs
 * its stage, and all but onComplete post a status string to pendingStatusLiveData.
 * onVoiceCallMsgReceived stamps a shared Ref.LongRef, so onVoiceCallMsgPlayStart can post both the
 * time since the request began and the time since the message arrived. onComplete turns recording
 * back on and clears isVoiceSent so another voice message can be sent.
 */
package com.dravorio.call.fragment

import com.garsaren.opensdk_android.voice_call.listener.AudioEndReason
import kotlin.jvm.internal.Ref
import callback.VoiceCallMsgCallback
import app.log.AppLog
import crypto.StringDecoder

/**
 * Logs each stage of a voice call message request and posts its status and timings to the fragment.
 */
class AudioPlaybackCallback(
    private val fragment: CallAiFsFragment,
    private val messageTimeMs: Ref.LongRef,
    private val requestStartMs: Long,
) : VoiceCallMsgCallback {

    override fun onRequestStart() {
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName} onRequestStart")
        // postValue lets these callbacks run off the main thread; only the latest posted value may
        // reach observers.
        fragment.pendingStatusLiveData.postValue(StringDecoder.a("", ""))
    }

    override fun onVoiceCallMsgPlayEnd(success: Boolean, reason: AudioEndReason?) {
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName} onVoiceCallMsgPlayEnd success: $success, error: $reason")
        fragment.pendingStatusLiveData.postValue("onVoiceCallMsgPlayEnd success: $success, error: $reason")
    }

    override fun onComplete() {
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName} onComplete ")
        fragment.setRecordingState(true)
        fragment.isVoiceSent = false
    }

    override fun onVoiceCallMsgReceived() {
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}  onVoiceCallMsgReceived")
        // The caller shares this ref, and play start reads it. If play start came first, the
        // elapsed time would use the ref's earlier value.
        messageTimeMs.element = System.currentTimeMillis()
        fragment.pendingStatusLiveData.postValue(StringDecoder.a("", ""))
    }

    override fun onVoiceCallMsgPlayStart() {
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName}  onVoiceCallMsgReceived onVoiceCallMsgPlayStart")
        val now = System.currentTimeMillis()
        // Example: the request starts at 1000 ms and playback starts at 3500 ms, so 2500 is
        // posted.
        fragment.durationLiveData.postValue(now - requestStartMs)
        // Example: the message arrives at 3000 ms and playback starts at 3500 ms, so 500 is
        // posted.
        fragment.elapsedLiveData.postValue(now - messageTimeMs.element)
        fragment.pendingStatusLiveData.postValue(StringDecoder.a("", ""))
    }

    override fun onRequestError(errorCode: Int, errorMsg: String) {
        AppLog.logVerboseNoTag("${CallAiFsFragment::class.java.simpleName} onRequestError errorCode: $errorCode, errorMsg: $errorMsg")
        fragment.pendingStatusLiveData.postValue("onRequestError errorCode: $errorCode, errorMsg: $errorMsg")
    }
}
