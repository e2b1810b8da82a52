/*
 * The camera capture's events, and a frame rate range (in frames per 1000 seconds, as the camera
 * reports it).
 */
package io.zego.capturefs.camera

interface VideoYOCapture {
    interface VideoCaptureStateListener {
        fun onCameraOpen()

        fun onCameraClosed()

        fun onCameraCaptureError(error: Int, msg: String)

        fun onFirstCapturedFrame(width: Int, height: Int)

        /** Returns the range to use, or null for the selected one. */
        fun onSelectCameraFpsRange(supportFpsRange: MutableList<FrameRateRange>, selectedRange: FrameRateRange): FrameRateRange?
    }

    data class FrameRateRange(val min: Int, val max: Int)
}
