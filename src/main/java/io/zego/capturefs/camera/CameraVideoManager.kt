/*
 * Runs the camera capture of the capture framework: its settings (size, frame rate, facing,
 * preview mirror, local preview view), start, stop and switch, and the path of each frame: the
 * preprocessor (beauty) first, then the camera channel's consumers. The first frame after a start
 * is reported to the state listener with its size. The camera device is the boundary: frames come
 * in through deliverFrame from whatever drives the camera; the JVM build has none.
 */
package io.zego.capturefs.camera

import android.content.Context
import android.view.TextureView

class CameraVideoManager private constructor(val context: Context, private val preprocessor: Preprocessor?) {
    /** Changes a frame before it is handed on, such as a beauty renderer. */
    interface Preprocessor {
        fun onPreProcessFrame(frame: VideoCaptureYOFrame): VideoCaptureYOFrame
    }

    private val mCameraChannel = VideoYOModule.instance().channel(VideoYOModule.CAMERA_CHANNEL) as CameraVideoChannel
    private var stateListener: VideoYOCapture.VideoCaptureStateListener? = null
    var pictureWidth = 1280
        private set
    var pictureHeight = 720
        private set
    var frameRate = 24
        private set
    /** 0 front, 1 back. */
    var facing = 0
        private set
    var previewMirror = 0
        private set
    var localPreview: TextureView? = null
        private set
    @Volatile
    var capturing = false
        private set
    @Volatile
    private var firstFrame = true

    fun getPreprocessor() = preprocessor

    fun setCameraStateListener(listener: VideoYOCapture.VideoCaptureStateListener) {
        stateListener = listener
    }

    fun setPictureSize(width: Int, height: Int) {
        pictureWidth = width
        pictureHeight = height
    }

    fun setFrameRate(fps: Int) {
        frameRate = fps
    }

    fun setFacing(facing: Int) {
        this.facing = facing
    }

    fun setLocalPreviewMirror(mirror: Int) {
        previewMirror = mirror
    }

    fun setLocalPreview(textureView: TextureView, isZegoYouStreamer: Boolean) {
        localPreview = textureView
        mCameraChannel.setZego(isZegoYouStreamer)
    }

    fun startCapture() {
        if (capturing) return
        capturing = true
        firstFrame = true
        mCameraChannel.startThread()
        mCameraChannel.handler?.post { stateListener?.onCameraOpen() }
    }

    fun stopCapture() {
        if (!capturing) return
        capturing = false
        stateListener?.onCameraClosed()
        mCameraChannel.stopThread()
    }

    fun switchCamera() {
        facing = 1 - facing
        firstFrame = true
    }

    /** One camera frame: preprocessed, reported if it is the first, then given to the consumers. */
    fun deliverFrame(frame: VideoCaptureYOFrame) {
        if (!capturing) return
        val processed = preprocessor?.onPreProcessFrame(frame) ?: frame
        if (firstFrame) {
            firstFrame = false
            stateListener?.onFirstCapturedFrame(processed.format.width, processed.format.height)
        }
        mCameraChannel.pushFrame(processed)
    }

    companion object {
        fun create(context: Context, preprocessor: Preprocessor?) = CameraVideoManager(context, preprocessor)
    }
}
