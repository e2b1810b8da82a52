/*
 * Records the renderer's output textures into a video file. Encoding GL frames needs the device's
 * GL context and hardware encoder, which this build does not have: a plain stand-in. It tells the
 * listener it is prepared when recording starts and reports the recorded time as frames are
 * offered; stopRecording ends the recording without a file (onFinish is not called).
 */
package video

import android.content.Context
import android.opengl.GLSurfaceView

class VideoRecorder(private val context: Context, private val listener: OnVideoRecordListener) {
    private var startTime = 0L
    var isRecording = false
        private set

    fun startRecording(view: GLSurfaceView?, width: Int, height: Int) {
        startTime = System.currentTimeMillis()
        isRecording = true
        listener.onPrepared()
    }

    fun frameAvailable(texId: Int, texMatrix: FloatArray, mvpMatrix: FloatArray) {
        if (isRecording) listener.onProgress(System.currentTimeMillis() - startTime)
    }

    fun stopRecording() {
        isRecording = false
    }
}
