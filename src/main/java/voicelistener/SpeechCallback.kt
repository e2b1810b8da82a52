/*
 * A recording callback that reports the end of a recording as onRecordStop followed by
 * onRecordFinish with its result.
 */
package voicelistener

import com.garsaren.opensdk_android.voice_call.listener.RecordError
import java.io.File

abstract class SpeechCallback : callback.SpeechCallback {
    open fun onRecordStop() {}

    abstract fun onRecordFinish(status: Boolean, errorCode: RecordError?, audioFile: File?)

    override fun onListenStart() {}

    override fun onRecordEnd(success: Boolean, error: RecordError?, tempFile: File?) {
        onRecordStop()
        onRecordFinish(success, error, tempFile)
    }
}
