/*
 * Progress of a VideoRecorder: ready for frames, the recorded time in ms, the finished file.
 */
package video

import java.io.File

interface OnVideoRecordListener {
    fun onPrepared()

    fun onProgress(time: Long)

    fun onFinish(file: File)
}
