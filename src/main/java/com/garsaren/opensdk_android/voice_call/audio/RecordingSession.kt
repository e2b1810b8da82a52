/*
 * Holds one recording's VAD recorder, AudioWriter and optional RecordListener, and decides how the
 * recording ends.
 */
package com.garsaren.opensdk_android.voice_call.audio

import callback.RecordListener
import com.konovalov.vad.webrtc.config.Mode
import com.garsaren.opensdk_android.voice_call.listener.RecordError
import com.garsaren.opensdk_android.voice_call.util.Logger2
import java.io.File

/**
 * VAD is short for "Voice Activity Detection" (or Voice Activity Recognition).
 */
class RecordingSession {

    val vad = VadRecorder()
    var callback: RecordListener? = null
    /**
     * Building the writer computes its maxFileSize at once, so the voice call config must be ready
     * before a session is created.
     */
    val writer = AudioWriter().also {
        it.session = this
    }

    companion object {
        /**
         * 取值范围为{QUALITY、LOW_BITRATE、AGGRESSIVE、VERY_AGGRESSIVE}，依次提高
         */
        val vadMode = Mode.VERY_AGGRESSIVE

    }

    /**
     * A success while the state is Speech only moves it to End, with no listener call. A success
     * in any other state reports the file, counting as success only if the file is non-null, then
     * stops the source and releases VAD. A failure reports TOO_SHORT when hasResponse is set and
     * UNKNOWN otherwise, and it also closes the writer.
     */
    fun onRecordEnd(success: Boolean, hasResponse: Boolean = false, file: File? = null) {
        if (success) {
            when (vad.state) {
                VadState.Speech -> {
                    vad.state = VadState.End
                }

                else -> {
                    callback?.onRecordResult(
                        isSuccess = file != null,
                        error = null,
                        recorderFile = file
                    )

                    notifyCallback()

                    vad.release()
                }
            }
        } else {
            val error = if (hasResponse) RecordError.TOO_SHORT else RecordError.UNKNOWN

            callback?.onRecordResult(
                isSuccess = false,
                error = error,
                recorderFile = null
            )

            notifyCallback()
            vad.release()
            writer.close()

            Logger2.logDefault("voice_call_log") { "onRecordEnd but failed" }
        }
    }

    // Stops the current audio source.
    fun notifyCallback() {
        // Does nothing when there is no current audio source.
        vad.audioSource?.stopRecording()
    }
}
