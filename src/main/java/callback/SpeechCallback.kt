/*
 * What an app passes to MMVoiceCallManager.startRecording: the recorder started, speech was heard
 * (onListenStart), and the recording ended with its file or error.
 */
package callback

import com.garsaren.opensdk_android.voice_call.listener.RecordError
import java.io.File

interface SpeechCallback : RecordListener {
    fun onRecordStart()

    fun onListenStart()

    fun onRecordEnd(success: Boolean, error: RecordError?, tempFile: File?)

    override fun onSpeechStart() = onListenStart()

    override fun onRecordResult(isSuccess: Boolean, error: RecordError?, recorderFile: File?) =
        onRecordEnd(isSuccess, error, recorderFile)
}
