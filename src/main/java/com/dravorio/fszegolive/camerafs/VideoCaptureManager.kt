/*
 * Owns a single shared camera capture pipeline: it sets up the capture manager, starts and stops
 * capture, switches cameras and passes capture events to registered listeners. initCameraManager
 * must run first, because start, stop and ensureRenderer do nothing until the manager exists. When
 * the manager's preprocessor is the FaceUnity one and is enabled, renderer setup is queued after
 * capture starts. On stop, the renderer is released before capture is stopped. Frame size and the
 * first-frame flag are set by the first captured frame and cleared on stop, close or error.
 * Listener callbacks are posted to the main dispatcher.
 */
package com.dravorio.fszegolive.camerafs

import android.content.Context
import android.os.Build
import android.view.TextureView
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.beautyfs.PreprocessorFaceUnity
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.callaro.fsutils.util.CameraUtils
import io.zego.capturefs.camera.CameraVideoChannel
import io.zego.capturefs.camera.CameraVideoManager
import io.zego.capturefs.camera.VideoYOCapture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import render.VideoFrameRenderer

class VideoCaptureManager private constructor() {
    private var cameraManager: CameraVideoManager? = null
    private var renderer: LinkFURenderer2Impl? = null

    /**
     * Written inside synchronized start and stop, but read without the lock by isCapturing and
     * addListener, so it is volatile.
     */
    @Volatile
    private var capturing = false
    /**
     * Filled by the reflective lookup on the first stop that needs it, then reused on later stops.
     */
    private var cameraChannel: CameraVideoChannel? = null
    private var firstFrameCaptured = false
    /**
     * Created lazily by incrementReference; before that, decrementReference returns 0.
     */
    private var referenceCount: AtomicInteger? = null
    /**
     * Toggles between 1 and 0; the value 1 is paired with setFacing(0) here, both at init and when
     * start resets the camera.
     */
    private var facing = 1
    /**
     * -1 means no frame size is known yet; width and height are set together by
     * onFirstCapturedFrame.
     */
    var width = -1
        private set
    var height = -1
        private set
    private val listeners: MutableList<CameraFrameListener> = ArrayList(2)

    @Synchronized
    fun stopCameraCapture() {
        AppLog.logDebugNoTag("stopCameraCapture===>$capturing")
        // Calling stop twice, or before initCameraManager, returns here with no effect.
        if (!capturing || cameraManager == null) return

        capturing = false
        resetSize()

        ensureRenderer()

        val cameraManager = cameraManager!!
        val preprocessor = cameraManager.getPreprocessor()
        val renderer = renderer

        // The renderer needs an ordered release only when the FaceUnity preprocessor is active and
        // the renderer is still live; in every other case capture is stopped directly.
        if (preprocessor is PreprocessorFaceUnity && preprocessor.isEnabled() && renderer != null) {
            if (!renderer.isReleased()) {
                if (cameraChannel == null) {
                    // The camera channel is not exposed, so it is read by reflection
                    val clazz = cameraManager.javaClass
                    try {
                        val mCameraChannelField = clazz.getDeclaredField("mCameraChannel")
                        mCameraChannelField.isAccessible = true
                        cameraChannel = mCameraChannelField.get(cameraManager) as CameraVideoChannel
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }

                val cameraChannelHandler = cameraChannel?.handler
                if (cameraChannelHandler != null) {
                    AppLog.logDebugNoTag("stopCameraCapture cameraChannelHandler ===>")
                    // Posting both calls to the channel handler runs them in order on the camera
                    // thread, so the renderer is released before capture stops.
                    cameraChannelHandler.post {
                        this@VideoCaptureManager.renderer!!.release()
                        this@VideoCaptureManager.cameraManager!!.stopCapture()
                    }
                } else {
                    AppLog.logDebugNoTag("stopCameraCapture CountDownLatch ===>")
                    // With no camera handler, the release runs on the renderer's own queue and
                    // this thread waits for it, so stopCapture cannot run while the release is
                    // still pending.
                    val countDownLatch = CountDownLatch(1)
                    renderer.queueEvent(Runnable {
                        this@VideoCaptureManager.renderer!!.release()
                        countDownLatch.countDown()
                    })
                    try {
                        // This wait happens while the object's monitor is held, so other
                        // synchronized calls stay blocked until the renderer queue has run the
                        // release.
                        countDownLatch.await()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    cameraManager.stopCapture()
                }
            } else {
                cameraManager.stopCapture()
            }
        } else {
            cameraManager.stopCapture()
        }

        // Cleared so that a later capture error before a new first frame does not send restart
        // notices.
        firstFrameCaptured = false
    }

    @Synchronized
    fun switchCamera(context: Context?) {
        if (!capturing) return

        val cameraManager = cameraManager!!
        val preprocessor = cameraManager.getPreprocessor()
        if (preprocessor is PreprocessorFaceUnity) {
            preprocessor.onSwitchCamera()
        }

        cameraManager.switchCamera()
        // For example, 1 becomes 0 and a second switch gives 1 again; the renderer receives the
        // new value with its sensor orientation.
        facing = 1 - facing

        renderer?.onCameraChanged(
            facing,
            CameraUtils.findSensorOrientation(context!!, facing)
        )
    }

    /**
     * For example, two increments return 1 and 2, and one decrement after that returns 1.
     */
    fun incrementReference(): Int {
        if (referenceCount == null) referenceCount = AtomicInteger(0)
        return referenceCount!!.incrementAndGet()
    }

    fun decrementReference(): Int {
        return referenceCount?.decrementAndGet() ?: 0
    }

    fun getRenderer(): VideoFrameRenderer? {
        ensureRenderer()
        return renderer
    }

    fun initCameraManager() {
        if (cameraManager == null) {
            cameraManager = BaseRtcYOEngine.cameraVideoManager
            cameraManager!!.setCameraStateListener(object :
                VideoYOCapture.VideoCaptureStateListener {
                override fun onCameraOpen() {
                }

                override fun onCameraClosed() {
                    firstFrameCaptured = false
                    resetSize()
                    AppLog.logDebugNoTag("onCameraClosed====>")
                }

                override fun onCameraCaptureError(error: Int, msg: String) {
                    AppLog.logDebugNoTag("onCameraCapture Error =$error: msg=$msg")
                    resetSize()

                    // Read before stopCameraCapture runs, because that call sets
                    // firstFrameCaptured to false.
                    val shouldNotifyRestart = firstFrameCaptured
                    if (cameraManager != null) {
                        stopCameraCapture()
                    }

                    // Listeners are told capture started only if a frame had arrived before the
                    // error.
                    if (shouldNotifyRestart) {
                        GlobalScope.launch(Dispatchers.Main) {
                            for (listener in listeners) {
                                listener.onCameraStarted()
                            }
                        }
                    }
                }

                // Stores the size before notifying, because notifyFirstCapturedFrame reads these
                // fields.
                override fun onFirstCapturedFrame(width: Int, height: Int) {
                    AppLog.logDebugNoTag("onFirstCapturedFrame")
                    this@VideoCaptureManager.width = width
                    this@VideoCaptureManager.height = height
                    firstFrameCaptured = true
                    notifyFirstCapturedFrame()
                }

                override fun onSelectCameraFpsRange(
                    supportFpsRange: MutableList<VideoYOCapture.FrameRateRange>,
                    selectedRange: VideoYOCapture.FrameRateRange
                ): VideoYOCapture.FrameRateRange? {
                    // Offers this range only when the device reports it among its supported
                    // ranges; otherwise it returns null.
                    if (Build.MODEL.startsWith("SM-G99")) {
                        val zegoFpsRange = VideoYOCapture.FrameRateRange(7000, 30000)
                        if (supportFpsRange.contains(zegoFpsRange)) {
                            return zegoFpsRange
                        }
                    }
                    return null
                }
            })

            // Default capture settings, applied only when the manager is first created.
            cameraManager!!.setPictureSize(1280, 720)
            cameraManager!!.setFrameRate(24)
            cameraManager!!.setFacing(0)
            cameraManager!!.setLocalPreviewMirror(0)
        }
    }

    fun isCapturing(): Boolean {
        return capturing
    }

    fun notifyFirstCapturedFrame() {
        GlobalScope.launch(Dispatchers.Main) {
            for (listener in listeners) {
                listener.onFirstCapturedFrame(width, height)
            }
        }
    }

    fun registerCameraCaptureStateListener(listener: CameraFrameListener) {
        addListener(listener)
    }

    fun addListener(listener: CameraFrameListener, uiListener: Boolean = false) {
        // A listener that is already registered is ignored, so it is never added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            // Only UI listeners get an immediate replay, and only while capturing with a known
            // frame size.
            if (!uiListener || !capturing || height == -1 || width == -1) return
            listener.onFirstCapturedFrame(width, height)
        }
    }

    fun resetSize() {
        width = -1
        height = -1
    }

    fun unregisterCameraCaptureStateListener(listener: CameraFrameListener) {
        listeners.remove(listener)
    }

    fun setLocalPreview(textureView: TextureView?, isZegoYouStreamer: Boolean) {
        if (textureView != null) {
            // Requires initCameraManager to have run first, since the manager is dereferenced here
            // without a check.
            cameraManager!!.setLocalPreview(textureView, isZegoYouStreamer)
        } else {
            AppLog.logWarnNoTag("setLocalPreview textureView = null ====>")
        }
    }

    @Synchronized
    fun startCameraCapture(context: Context?) {
        // Runs before the guard, so a renderer can be obtained even when capture is already
        // running.
        ensureRenderer()
        if (capturing || cameraManager == null) return

        AppLog.logDebugNoTag("startCameraCapture")
        capturing = true

        // Every start resets to the facing value 1, telling the renderer when a previous switch
        // had changed it.
        if (facing != 1) {
            facing = 1
            cameraManager!!.setFacing(0)
            renderer?.onCameraChanged(
                facing,
                CameraUtils.findSensorOrientation(
                    context!!,
                    facing
                )
            )
        }

        cameraManager!!.startCapture()

        val cameraManager = cameraManager!!
        val preprocessor = cameraManager.getPreprocessor()
        if (preprocessor is PreprocessorFaceUnity) {
            if (preprocessor.isEnabled()) {
                // Setup is queued on the renderer's own queue after capture starts, matching the
                // queued release in stopCameraCapture.
                renderer?.queueEvent(Runnable {
                    renderer!!.setup()
                })
            }
        }
    }

    fun ensureRenderer() {
        // Obtained only once, and only after initCameraManager; it assumes the preprocessor is the
        // FaceUnity one.
        if (renderer == null && cameraManager != null) {
            val preprocessor = cameraManager!!.getPreprocessor()
            renderer = (preprocessor as PreprocessorFaceUnity).obtainRenderer()
        }
    }

    companion object {
        /**
         * Created eagerly; all callers share this instance and its state through getInstance.
         */
        private val sharedInstance: VideoCaptureManager = VideoCaptureManager()

        fun getInstance(): VideoCaptureManager {
            return sharedInstance
        }
    }
}
