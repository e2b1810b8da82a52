/*
 * The camera preprocessor that puts each captured frame through the FaceUnity beauty renderer,
 * once preprocessing is enabled and started.
 */
package com.dravorio.fszegolive.beautyfs

import android.content.Context
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import io.zego.capturefs.camera.CameraVideoManager
import io.zego.capturefs.camera.VideoCaptureYOFrame

class PreprocessorFaceUnity(private val context: Context) : CameraVideoManager.Preprocessor {
    private var enabled = false
    private var started = false
    private var renderer: LinkFURenderer2Impl? = null

    fun enablePreProcess(enable: Boolean) {
        enabled = enable
    }

    fun isEnabled() = enabled

    fun startPreProcess() {
        started = true
    }

    /** The renderer hears the new facing from VideoCaptureManager; nothing here is kept per camera. */
    fun onSwitchCamera() {}

    fun obtainRenderer(): LinkFURenderer2Impl =
        renderer ?: LinkFURenderer2Impl.Builder(context).build().also { renderer = it }

    override fun onPreProcessFrame(frame: VideoCaptureYOFrame): VideoCaptureYOFrame {
        val renderer = renderer
        if (enabled && started && renderer != null) {
            frame.textureId = renderer.processTexture(frame.textureId, frame.format.width, frame.format.height)
        }
        return frame
    }
}
