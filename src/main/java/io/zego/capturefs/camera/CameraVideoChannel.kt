/*
 * The camera's channel. While capture runs it has a camera thread, whose handler runs camera work
 * in order.
 */
package io.zego.capturefs.camera

import android.os.Handler
import android.os.HandlerThread
import io.zego.capturefs.framework.modules.channels.VideoYOChannel

class CameraVideoChannel : VideoYOChannel(VideoYOModule.CAMERA_CHANNEL) {
    private var thread: HandlerThread? = null
    var handler: Handler? = null
        private set

    fun startThread() {
        if (thread == null) {
            thread = HandlerThread("camera-channel").also { it.start() }
            handler = Handler(thread!!.looper)
        }
    }

    fun stopThread() {
        thread?.quitSafely()
        thread = null
        handler = null
    }
}
