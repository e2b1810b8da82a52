/*
 * Implements AudioPlayer by passing every call to its AudioPlay instance and keeps an AudioSend
 * instance alongside it. Both receive this facade as their streamRequestManager when built.
 */
package com.garsaren.opensdk_android.voice_call.audio

import api.params.PendingRequest
import callback.AudioPlayListener
import params.AudioConfig

/**
 * 音频写入管理类
 */
class AudioWriteFacade : AudioPlayer {
    val session = AudioSend().also {
        it.streamRequestManager = this
    }
    val writer = AudioPlay().also {
        it.streamRequestManager = this
    }

    var listener: AudioPlayListener? = null

    override fun cancelAll(stopCurrent: Boolean, notifyListener: Boolean, clearBuffer: Boolean) {
        writer.cancelAll(stopCurrent = stopCurrent, notifyListener = notifyListener, clearBuffer)
    }


    /**
     * Stops the streamed request and cuts off its reply audio; the request passed is not needed,
     * as only one is held.
     */
    fun stopRequest(pendingRequest: PendingRequest?) {
        session.isCancelled = true
        session.cancelRequestInternal()
        writer.cancelAll(stopCurrent = true, notifyListener = true, clearBuffer = true)
    }

    fun writeAudio(msgId: String, data: ByteArray, isEnd: Boolean) {
        writer.playAudioFromHexString(msgId, data, isEnd)
    }

    /**
     * A null config is passed on to interruptReply unchanged.
     */
    fun setAudioConfig(config: AudioConfig?) {
        writer.interruptReply(config)
    }

}
