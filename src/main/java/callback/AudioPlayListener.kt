/*
 * Hears one streamed voice call reply as the SDK reports it: the request starting, its trace id,
 * the reply audio arriving, starting and ending playback, an error, completion and the stream
 * closing.
 */
package callback

import com.garsaren.opensdk_android.voice_call.listener.AudioEndReason

interface AudioPlayListener {
    fun onRequestStart()

    fun onTraceId(traceId: String) {}

    fun onAudioMsgReceived() {}

    fun onAudioMsgPlayStart() {}

    /** isEnd is true when the audio played to its end, false when error says why it stopped. */
    fun onAudioMsgPlayEnd(isEnd: Boolean, error: AudioEndReason?) {}

    fun onError(errorCode: Int, errorMsg: String)

    fun onComplete()

    fun onStreamClosed() {}
}
