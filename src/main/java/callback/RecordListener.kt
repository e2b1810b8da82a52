/*
 * Hears a voice-activity-gated recording: speech starting, then its result, with the WAV file on
 * success or the reason it failed.
 */
package callback

import com.garsaren.opensdk_android.voice_call.listener.RecordError
import java.io.File

interface RecordListener {
    fun onSpeechStart()

    fun onRecordResult(isSuccess: Boolean, error: RecordError?, recorderFile: File?)
}
