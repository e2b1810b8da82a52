/*
 * A StreamCallback that names the reply audio's events onVoiceCallMsg*.
 */
package callback

import com.garsaren.opensdk_android.voice_call.listener.AudioEndReason

interface VoiceCallMsgCallback : StreamCallback {
    /**
     * Each onVoiceCallMsg* method does nothing unless overridden, so an implementer picks only the
     * reply audio events it needs.
     */
    fun onVoiceCallMsgReceived() {}

    fun onVoiceCallMsgPlayStart() {}

    fun onVoiceCallMsgPlayEnd(success: Boolean, reason: AudioEndReason?) {}

    override fun onAudioMsgReceived() = onVoiceCallMsgReceived()

    override fun onAudioMsgPlayStart() = onVoiceCallMsgPlayStart()

    /**
     * isEnd arrives as success: true when the audio played to its end, false with reason saying
     * why it stopped.
     */
    override fun onAudioMsgPlayEnd(isEnd: Boolean, error: AudioEndReason?) = onVoiceCallMsgPlayEnd(isEnd, error)
}
