/*
 * Wraps a single ZegoExpressEngine as a process-wide singleton. initEngine builds the engine with
 * a scenario and room mode chosen by isLive, applies fixed video and traffic-control settings, and
 * then enables either custom capture or custom video processing. handlerRegistry does two jobs: it
 * is the event handler passed to createEngine, and it is the lock that every state-changing method
 * synchronizes on. switchMode changes isLive and destroys the engine, so the next initEngine call
 * rebuilds it in the new mode.
 */
package com.dravorio.fszegolive.zegofs

import android.app.Application
import android.content.Context
import app.video.capture.VideoCaptureHandler
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.zegofs.videofs.ZegoVideoProcessYOHandler
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import app.zego.ZegoEventDispatcher
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoRoomMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoVideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.RoomEventListener
import app.log.AppLog

class ZegoRtcYOEngine private constructor() : BaseRtcYOEngine() {

    /**
     * Assigned only inside initEngine and cleared in destroyEngine; every use goes through ?. so
     * calls made after destruction do nothing.
     */
    private var engine: ZegoExpressEngine? = null
    /**
     * Volatile so isInitialized2 can read it without the lock; it becomes true only after all
     * setup in initEngine has finished.
     */
    @Volatile
    private var isEngineReady = false



    private var scenario = ZegoScenario.STANDARD_VIDEO_CALL

    private var videoProcessHandler: ZegoVideoProcessYOHandler? = null
    /**
     * Set by enableCustomCapture and cleared in destroyEngine, so custom capture is configured
     * at most once for each engine instance.
     */
    private var isCaptureConfigured = false



    /**
     * Built from the engine in initEngine, then destroyed and nulled in destroyEngine; getWorker
     * returns null outside that window.
     */
    @Volatile
    private var worker: ZegoRtcWorker? = null

    /**
     * Also serves as the monitor for all synchronized blocks; these nest safely because JVM
     * monitors are reentrant on the same thread.
     */
    private val handlerRegistry = ZegoEventDispatcher()


    /**
     * True selects BROADCAST with MULTI_ROOM at creation, false selects STANDARD_VIDEO_CALL with
     * SINGLE_ROOM; it is changed only through switchMode.
     */
    @Volatile
    private var isLive = false


    /**
     * Reads the engine field, so it must run after initEngine has assigned this.engine.
     */
    private fun configureEngine() {
        val videoConfig =
            ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P)
        engine?.setVideoConfig(videoConfig, ZegoPublishChannel.MAIN)
        engine?.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
        // Each traffic-control property value is a bit flag; OR-ing them into one mask turns on
        // adaptive audio bitrate, basic control and adaptive resolution together.
        engine?.enableTrafficControl(
            true, ZegoTrafficControlProperty.ADAPTIVE_AUDIO_BITRATE.value() or
                    ZegoTrafficControlProperty.BASIC.value() or
                    ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value()
        )
        engine?.setMinVideoBitrateForTrafficControl(
            0,
            ZegoTrafficControlMinVideoBitrateMode.NO_VIDEO,
            ZegoPublishChannel.MAIN
        )
        engine?.setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode.ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY)
    }

    /**
     * The unlocked ready check is a fast path. The engine == null check under the lock stops a
     * second racing caller from creating another engine, because that caller waits and then finds
     * the engine already set.
     */
    fun initEngine(appCxt: Application, appID: Long) {

        if (isInitialized2()) {
            AppLog.logVerboseNoTag("zego engine 已初始化============>")
            return
        }

        synchronized(handlerRegistry) {
            AppLog.logVerboseNoTag("create Engine============>isLive=$isLive")
            if (engine == null) {

                val profile = ZegoEngineProfile().also {
                    it.appID = appID
                    it.application = appCxt
                    it.scenario = if (isLive) ZegoScenario.BROADCAST else ZegoScenario.STANDARD_VIDEO_CALL

                }

                // 仅应在调用ZegoExpressEngine.createEngine 之前调用
                if (isLive) {
                    ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM)
                } else {
                    ZegoExpressEngine.setRoomMode(ZegoRoomMode.SINGLE_ROOM)

                }

                val engine: ZegoExpressEngine =
                    ZegoExpressEngine.createEngine(
                        profile,
                        handlerRegistry
                    )
                this.engine = engine
                this.worker = ZegoRtcWorker(engine)

                configureEngine()


                // Custom capture takes precedence. Processing is enabled only when capture is off
                // and isEnabledState() is true; otherwise neither mode is set up.
                if (BaseRtcYOEngine.isReady()) {
                    enableCustomCapture(appCxt)
                } else if (BaseRtcYOEngine.isEnabledState()) {
                    enableCustomProcessing(appCxt)
                }


                // Set last, so a concurrent isInitialized2 never sees true before capture or
                // processing has been configured.
                isEngineReady = true

            }

        }
    }


    /**
     * Does nothing unless initEngine completed. The worker and video processing are shut down
     * before the engine field is nulled, because stopVideoProcessing reaches the SDK through that
     * field.
     */
    fun destroyEngine() {
        synchronized(handlerRegistry) {
            if (isInitialized2()) {
                scenario = ZegoScenario.STANDARD_VIDEO_CALL

                worker?.destroy()
                stopVideoProcessing()
                AppLog.logVerboseNoTag(" start destroyEngine complete$this； isLive=${this.isLive}")
                engine = null
                worker = null
                isEngineReady = false
                isCaptureConfigured = false
                // Fields are cleared before the asynchronous destroy callback fires, so initEngine
                // can start a new engine immediately.
                ZegoExpressEngine.destroyEngine {
                    AppLog.logVerboseNoTag("destroyEngine complete")
                }
            }

        }


    }

    fun isInitialized2(): Boolean {
        return isEngineReady
    }


    fun registerHandler(handlerImpl: RoomEventListener) {
        handlerRegistry.addHandler(handlerImpl)
    }


    /**
     * Keeps videoProcessHandler after stopping it, so a later enableCustomProcessing reuses the
     * same instance.
     */
    fun stopVideoProcessing() {
        synchronized(handlerRegistry) {
            engine?.enableCustomVideoProcessing(false, null)
            engine?.setCustomVideoProcessHandler(null)

            videoProcessHandler?.onStop(ZegoPublishChannel.MAIN)
        }

    }

    fun onVideoProcessingChanged(newType: Int) {
        synchronized(handlerRegistry) {
            videoProcessHandler?.switchFaceMode(newType)

        }

    }



    fun getFuRenderer(): LinkFURenderer2Impl? {
        synchronized(handlerRegistry) {
            return videoProcessHandler?.getRenderer()

        }


    }

    fun enableCustomCapture(appCxt: Context) {
        synchronized(handlerRegistry) {
            if (!isCaptureConfigured) {
                isCaptureConfigured = true

                engine?.enableCustomVideoCapture(
                    true, ZegoCustomVideoCaptureConfig().apply {
                        bufferType = ZegoVideoBufferType.GL_TEXTURE_2D

                    }
                )
                engine?.setCustomVideoCaptureHandler(VideoCaptureHandler())

                setupVideoCapture(appCxt)
            }
        }

    }

    /**
     * When the renderer is already initialized and ready, processing is enabled at once. Otherwise
     * initialization runs on a background coroutine and processing is enabled afterwards.
     */
    fun setupFURender(context: Context) {

        if (LinkFURenderer2Impl.isInitialized() && LinkFURenderer2Impl.isRendererReady()) {
            videoProcessHandler?.setProcessingEnabled(true)

        } else {

            GlobalScope.launch(Dispatchers.Default) {
                // launch a new coroutine in background and continue
                LinkFURenderer2Impl.initialize(context, null)
                // When called from enableCustomProcessing, this block waits until that method
                // releases the lock, so the handler is registered before it is enabled. If
                // videoProcessHandler is null by then, the call does nothing.
                synchronized(handlerRegistry) {
                    videoProcessHandler?.setProcessingEnabled(true)
                }
            }
        }

    }

    /**
     * The handler is created lazily and reused across calls. It is passed to the engine only after
     * setupFURender, at the end of the locked block.
     */
    fun enableCustomProcessing(context: Context) {
        synchronized(handlerRegistry) {
            engine?.enableCustomVideoProcessing(
                true, ZegoCustomVideoProcessConfig().apply {
                    bufferType = ZegoVideoBufferType.GL_TEXTURE_2D

                }, ZegoPublishChannel.MAIN
            )


            if (videoProcessHandler == null) {
                videoProcessHandler = ZegoVideoProcessYOHandler(
                    context,
                )
            }

            setupFURender(context)




            engine?.setCustomVideoProcessHandler(videoProcessHandler)


        }
    }

    fun releaseVideoProcessor() {
        synchronized(handlerRegistry) {
            videoProcessHandler?.toggleFaceMode()
        }
    }


    fun getWorker(): ZegoRtcWorker? {
        synchronized(handlerRegistry) {
            return worker
        }

    }

    /**
     * Acts only on a real mode change. It destroys the engine without recreating it, so the caller
     * must call initEngine again for the new mode to take effect.
     */
    fun switchMode(isLive: Boolean) {

        if (this.isLive != isLive) {
            AppLog.logVerboseNoTag("switchMode preLiveMode=${this.isLive}; newMode=$isLive")
            this.isLive = isLive
            destroyEngine()

        }
    }


    fun unregisterHandler(handlerImpl: RoomEventListener) {
        handlerRegistry.removeHandler(handlerImpl)
    }


    companion object {
        /**
         * Eagerly built single instance; the private constructor means getInstance is the only way
         * to obtain it.
         */
        private val INSTANCE = ZegoRtcYOEngine()

        fun getInstance(): ZegoRtcYOEngine {
            return INSTANCE
        }
    }
}
