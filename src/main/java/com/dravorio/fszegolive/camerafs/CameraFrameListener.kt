/*
 * Hears the local camera capture: capture (re)started, and the first frame captured with its size.
 */
package com.dravorio.fszegolive.camerafs

interface CameraFrameListener {
    fun onCameraStarted()

    fun onFirstCapturedFrame(width: Int, height: Int)
}
