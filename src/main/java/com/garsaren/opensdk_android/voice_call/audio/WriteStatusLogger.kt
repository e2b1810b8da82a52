/*
 * Builds a log message on demand, showing the session's VAD state and whether its writer is
 * recording.
 */
package com.garsaren.opensdk_android.voice_call.audio

internal class WriteStatusLogger(
    private val session: RecordingSession,
    private val writer: AudioWriter,
) : () -> Any {
    override fun invoke(): Any {
        return "writeAudioData, vadStatus: ${session.vad.state}, isRecording: ${writer.isRecording}"
    }

}
