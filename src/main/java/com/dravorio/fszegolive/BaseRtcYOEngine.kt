/*
 * Holds one process-wide camera video manager for the RTC engine, created by setupVideoCapture,
 * plus a readiness flag. Setup is synchronized and runs only while no manager exists. It wraps a
 * face-beautification preprocessor in CameraVideoManager, initializes the capture camera and marks
 * the engine ready. Renderer setup is then posted to the main thread, so isReady can be true
 * before that work runs.
 */
package com.dravorio.fszegolive

import android.content.Context
import com.dravorio.fszegolive.beautyfs.PreprocessorFaceUnity
import com.dravorio.fszegolive.camerafs.VideoCaptureManager
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import io.zego.capturefs.camera.CameraVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseRtcYOEngine {

    companion object {
        private var initialized = false
        /**
         * Starts true, and nothing in this class changes it.
         */
        private var enabled = true

        fun isReady(): Boolean {
            return initialized
        }

        fun isEnabledState(): Boolean {
            return enabled
        }

        fun hasCameraVideoManager(): Boolean {
            return cameraVideoManager != null
        }

        var cameraVideoManager: CameraVideoManager? = null
            private set

        @Synchronized
        fun setupVideoCapture(context: Context) {
            // Later calls return without changes, even if they pass a different context.
            if (cameraVideoManager == null) {
                val preprocessorFaceUnity = PreprocessorFaceUnity(context)
                cameraVideoManager = CameraVideoManager.create(
                    context,
                    preprocessorFaceUnity
                )
                VideoCaptureManager.getInstance().initCameraManager()
                initialized = true

                // The launched block runs on the main thread after this synchronized method has
                // released its lock.
                GlobalScope.launch(Dispatchers.Main) {
                    LinkFURenderer2Impl.initRenderer(context, null)
                    preprocessorFaceUnity.enablePreProcess(true)
                    // Preprocessing starts here only if capture is already running.
                    if (VideoCaptureManager.getInstance().isCapturing()) {
                        preprocessorFaceUnity.startPreProcess()
                    }

                }
            }
        }

    }


}
