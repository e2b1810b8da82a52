/*
 * Describes the view and camera operations that a call screen needs. Most have empty defaults.
 * isCameraReady, answerCallRequest, setFrontCamera and getCameraId must be implemented.
 */
package com.dravorio.call.businessfs

import android.content.Context
import android.view.View
import com.dravorio.fszegolive.camerafs.CameraFrameListener

interface CallVideoRenderer {
    /**
     * The default getter reads CallManager.instance on each access. It does not keep its own copy.
     */
    val callManager: CallManager
        get() = CallManager.instance
    fun createView(context: Context, remoteUsername: String, isLocal: Boolean): View? = null
    fun setRemoteUser(username: String) {}
    fun startCamera() {}
    fun stopCamera() {}
    fun onPause() {}
    fun onResume() {}
    fun onStart() {}
    fun destroy() {}
    fun addCaptureListener(listener: CameraFrameListener, mirrorHorizontal: Boolean) {}
    fun unregisterCaptureListener(listener: CameraFrameListener) {}
    fun isCameraReady(): Boolean
    fun answerCallRequest(answer: Boolean)
    fun setFrontCamera(useFront: Boolean)
    fun setMuted(muted: Boolean) {}
    fun getCameraId(front: Boolean): Int

}
