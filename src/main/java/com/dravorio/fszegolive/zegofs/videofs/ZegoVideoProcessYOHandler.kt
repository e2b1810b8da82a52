/*
 * Serves as Zego's custom video-process handler: each captured texture goes through a
 * LinkFURenderer2Impl beauty renderer and the result is sent back with
 * sendCustomVideoProcessedTextureData. The renderer is built once in init. onStart and onStop
 * bracket its surface, and surfaceCreated makes sure create and destroy each fire only once per
 * cycle. A frame passes through unchanged in these cases: processing is disabled, the renderer was
 * not built, LinkFURenderer2Impl is unavailable, or processing returns null or 0. faceMode is
 * shared between building the renderer and the two camera-switching methods.
 */
package com.dravorio.fszegolive.zegofs.videofs

import android.content.Context
import app.log.AppLog
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.callaro.fsutils.util.CameraUtils
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel

class ZegoVideoProcessYOHandler(appCxt: Context) : IZegoCustomVideoProcessHandler() {
    /**
     * Set in createRenderer and never cleared, so the renderer is built at most once.
     */
    private var rendererCreated = false
    private var surfaceCreated: Boolean = false
    // 1 为前置摄像头，0 为后置摄像头
    private var faceMode = 1
    private val appContext: Context = appCxt
    private var renderer: LinkFURenderer2Impl? = null
    /**
     * Starts false, so frames go out unprocessed until setProcessingEnabled(true) is called.
     */
    private var processingEnabled: Boolean = false

    init {
        createRenderer()
    }

    fun getRenderer(): LinkFURenderer2Impl? {
        return renderer
    }

    fun setProcessingEnabled(enabled: Boolean) {
        processingEnabled = enabled
    }

    public override fun onStart(channel: ZegoPublishChannel) {
        AppLog.logVerboseNoTag("onStart=======>")
        if (LinkFURenderer2Impl.isAvailable()) {
            onSurfaceCreated()
        }
    }

    public override fun onStop(channel: ZegoPublishChannel) {
        AppLog.logVerboseNoTag("onStop=======>")
        onSurfaceDestroyed()
    }

    public override fun onCapturedUnprocessedTextureData(
        textureID: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long,
        channel: ZegoPublishChannel
    ) {
        // Pass-through path: the original textureID is sent back so the stream keeps getting
        // frames.
        if (!processingEnabled || !rendererCreated || !LinkFURenderer2Impl.isAvailable()) {
            ZegoExpressEngine.getEngine()
                ?.sendCustomVideoProcessedTextureData(
                    textureID,
                    width,
                    height,
                    referenceTimeMillisecond
                )
            return
        }
        // Creates the surface on the first processed frame in case onStart ran while the renderer
        // was unavailable; later calls are no-ops.
        onSurfaceCreated()
        val texture = renderer?.processTexture(textureID, width, height)
        // A result of 0 counts as no output texture, so the input is sent instead; for example,
        // processTexture returning 0 sends textureID unchanged.
        if (texture == null || texture == 0) {
            ZegoExpressEngine.getEngine()
                ?.sendCustomVideoProcessedTextureData(
                    textureID,
                    width,
                    height,
                    referenceTimeMillisecond
                )
            return
        } else {
            ZegoExpressEngine.getEngine()
                ?.sendCustomVideoProcessedTextureData(
                    texture,
                    width,
                    height,
                    referenceTimeMillisecond
                )
            return
        }
    }

    private fun onSurfaceCreated() {
        if (!surfaceCreated) {
            AppLog.logVerboseNoTag("onSurfaceCreate=======>")
            surfaceCreated = true
            renderer?.onSurfaceCreated()
        }
    }


    /**
     * 切换摄像头
     * @param faceMode 0:后置摄像头
     * 1:前置摄像头，默认是前置
     */
    fun switchFaceMode(faceMode: Int) {
        // Returns early when the mode is unchanged, so repeated calls do not reconfigure the
        // renderer.
        if (this.faceMode == faceMode) return
        this.faceMode = faceMode

        renderer?.setCameraFacing(faceMode, CameraUtils.findSensorOrientation(appContext, faceMode))
    }

    /**
     * 切换前后摄像头
     */
    fun toggleFaceMode() {
        // Flips 1 and 0 without switchFaceMode's equality check, so the renderer is always
        // updated.
        this.faceMode = 1 - faceMode
        renderer?.setCameraFacing(faceMode, CameraUtils.findSensorOrientation(appContext, faceMode))
    }

    /**
     * 创建美颜渲染器
     */
    private fun createRenderer() {
        if (rendererCreated) {
            return
        }
        if (renderer == null) {
            // The flag is set before build() runs, so a failing build is not retried.
            rendererCreated = true
            renderer =
                LinkFURenderer2Impl.Builder(appContext)
                    .setInputType(0)
                    .setCameraFacing(faceMode)
                    .setCameraOrientation(CameraUtils.findSensorOrientation(appContext, faceMode))
                    .setMirrorEnabled(false)
                    .setReadBackEnabled(false)
                    .setLogEnabled(false)
                    .build()
        }
    }

    private fun onSurfaceDestroyed() {
        // Pairs with the guard in onSurfaceCreated, so destroy runs only after a create; for
        // example, onStop without an earlier onStart does nothing.
        if (surfaceCreated) {
            surfaceCreated = false
            renderer?.onSurfaceDestroyed()
        }
    }
}
