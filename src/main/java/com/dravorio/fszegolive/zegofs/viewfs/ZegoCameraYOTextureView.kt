/*
 * The local preview of custom camera capture: once attached it is the capture's preview view.
 */
package com.dravorio.fszegolive.zegofs.viewfs

import android.content.Context
import android.view.TextureView
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.camerafs.VideoCaptureManager

class ZegoCameraYOTextureView(context: Context) : TextureView(context) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (BaseRtcYOEngine.hasCameraVideoManager()) {
            VideoCaptureManager.getInstance().initCameraManager()
            VideoCaptureManager.getInstance().setLocalPreview(this, true)
        }
    }
}
