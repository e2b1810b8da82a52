/*
 * The FaceUnity beauty renderer of calls and recordings. Its companion holds the engine-wide
 * state: whether the beauty engine is initialized, the face beauty item's handle and every item's
 * parameters (itemParams, also getBeautyMap). An instance renders camera textures for one
 * pipeline: it takes beauty levels (FaceBeautyParamSetter), applies them before the next frame and
 * follows the surface and camera facing. FaceUnity itself is a stand-in here that draws nothing,
 * so a processed frame is the input texture; there is no GL thread either, so queued events run
 * at once.
 */
package com.dravorio.yofaceunity

import android.content.Context
import com.dravorio.yofaceunity.module.EffectParamQueue
import com.dravorio.yofaceunity.module.FaceBeautyParamSetter
import render.VideoFrameRenderer

class LinkFURenderer2Impl private constructor(builder: Builder) : VideoFrameRenderer, FaceBeautyParamSetter {
    val inputType = builder.inputType
    var cameraFacing = builder.cameraFacing
        private set
    var cameraOrientation = builder.cameraOrientation
        private set
    val mirrorEnabled = builder.mirrorEnabled
    val readBackEnabled = builder.readBackEnabled
    val logEnabled = builder.logEnabled

    /** Levels set before the next frame, applied by processTexture. */
    val paramQueue = EffectParamQueue()
    var levelName: String? = null
        private set
    var levelIndex = 0
        private set
    var surfaceCreated = false
        private set
    private var released = false

    class Builder(val context: Context) {
        var inputType = 0
        var cameraFacing = 1
        var cameraOrientation = 0
        var mirrorEnabled = false
        var readBackEnabled = false
        var logEnabled = false

        fun setInputType(type: Int) = apply { inputType = type }
        fun setCameraFacing(facing: Int) = apply { cameraFacing = facing }
        fun setCameraOrientation(orientation: Int) = apply { cameraOrientation = orientation }
        fun setMirrorEnabled(enabled: Boolean) = apply { mirrorEnabled = enabled }
        fun setReadBackEnabled(enabled: Boolean) = apply { readBackEnabled = enabled }
        fun setLogEnabled(enabled: Boolean) = apply { logEnabled = enabled }
        fun build() = LinkFURenderer2Impl(this)
    }

    /** Applies the pending levels; without a surface, or once released, the frame passes as it is. */
    override fun processTexture(textureId: Int, width: Int, height: Int): Int {
        if (!surfaceCreated || released) return textureId
        paramQueue.flushPending()
        return textureId
    }

    fun onSurfaceCreated() {
        surfaceCreated = true
        released = false
    }

    fun onSurfaceDestroyed() {
        surfaceCreated = false
    }

    /** Makes the renderer usable again after a release. */
    fun setup() {
        released = false
        surfaceCreated = true
    }

    fun release() {
        released = true
        surfaceCreated = false
    }

    fun isReleased() = released

    fun queueEvent(event: Runnable) = event.run()

    fun setCameraFacing(facing: Int, orientation: Int) {
        cameraFacing = facing
        cameraOrientation = orientation
    }

    fun onCameraChanged(facing: Int, orientation: Int) = setCameraFacing(facing, orientation)

    private fun level(name: String, value: Float) = paramQueue.setParam(beautyId, name, value)

    override fun setLevelName(name: String) { levelName = name; paramQueue.setParam(beautyId, "name", name) }
    override fun setLevelIndex(index: Int) { levelIndex = index; paramQueue.setParam(beautyId, "index", index) }
    override fun setLevelA(v: Float) = level("A", v)
    override fun setLevelB(v: Float) = level("B", v)
    override fun setLevelC(v: Float) = level("C", v)
    override fun setLevelD(v: Float) = level("D", v)
    override fun setLevelE(v: Float) = level("E", v)
    override fun setLevelG(v: Float) = level("G", v)
    override fun setLevelJ(v: Float) = level("J", v)
    override fun setLevelL(v: Float) = level("L", v)
    override fun setLevelM(v: Float) = level("M", v)
    override fun setLevelN(v: Float) = level("N", v)
    override fun setLevelO(v: Float) = level("O", v)
    override fun setLevelP(v: Float) = level("P", v)
    override fun setLevelQ(v: Float) = level("Q", v)
    override fun setLevelR(v: Float) = level("R", v)
    override fun setLevelT(v: Float) = level("T", v)
    override fun setLevelU(v: Float) = level("U", v)
    override fun setLevelV(v: Float) = level("V", v)
    override fun setLevelW(v: Float) = level("W", v)
    override fun setLevelX(v: Float) = level("X", v)
    override fun setLevelY(v: Float) = level("Y", v)
    override fun setLevelUpperA(v: Float) = level("UpperA", v)
    override fun setLevelUpperB(v: Float) = level("UpperB", v)
    override fun setLevelZ(v: Float) = level("Z", v)

    companion object {
        @Volatile
        private var initialized = false
        @Volatile
        private var initializing = false

        /** Handle of the face beauty item; 0 until the engine is initialized. */
        @Volatile
        private var beautyId = 0
        private val params = HashMap<Int, HashMap<String, Any>>()

        fun isInitialized() = initialized
        fun isInitializing() = initializing
        fun isRendererReady() = initialized
        fun isAvailable() = initialized
        fun isReady() = initialized
        fun getBeautyId() = beautyId

        /** Every item's parameters, by item handle, as last set. */
        fun itemParams(): HashMap<Int, HashMap<String, Any>> = params
        fun getBeautyMap(): HashMap<Int, HashMap<String, Any>> = params

        /** Loads the beauty engine and its face beauty item once; callback runs when it is ready. */
        @Synchronized
        fun initialize(context: Context? = null, callback: Runnable? = null) {
            if (!initialized) {
                initializing = true
                beautyId = 1
                initialized = true
                initializing = false
            }
            callback?.run()
        }

        fun initRenderer(context: Context?, callback: Runnable?) = initialize(context, callback)
        fun setup(context: Context?, callback: Runnable?) = initialize(context, callback)
        fun load(context: Context?, callback: Runnable?) = initialize(context, callback)
    }
}
