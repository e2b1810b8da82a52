/*
 * Slides a beauty-effects panel up from the bottom of a host FrameLayout and back down, building
 * its views only after the camera delivers a frame. attachContainer must run first: it stores the
 * container, parks it off-screen and, outside live rooms, registers this panel as a camera
 * listener. onFirstCapturedFrame then builds the views and sets ready, which showIfReady requires.
 * The flags ready, visible and animating are shared with AnimationListener, and detach removes the
 * camera listener.
 */
package com.dravorio.call.fragment.panelfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import app.ui.ImageBlurConfig
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.lifecycle.LifecycleImpl
import com.dravorio.fszegolive.camerafs.CameraFrameListener
import com.dravorio.fszegolive.camerafs.VideoCaptureManager
import com.dravorio.fszegolive.zegofs.ZegoRtcYOEngine
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.dravorio.yofaceunity.ui.UnityFace2UnityView
import crypto.StringDecoder
import camera.config.CameraConfig

class BeautyPanel(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val useCustomCapture: Boolean = false,
    var liveRoom: Boolean = false
// 是否直播间
) : LifecycleImpl(lifecycleOwner), CameraFrameListener {
    private var unityView: UnityFace2UnityView? = null
    private var container: FrameLayout? = null
    /**
     * Hidden translationY of the container: slideDistance means pushed fully down, 0 means fully
     * shown.
     */
    private val slideDistance = ImageBlurConfig.defaultRadius
    private var ready = false
    private var visible = false
    /**
     * True from animateSlide until AnimationListener.onAnimationEnd, so show and hide requests are
     * ignored while a slide runs.
     */
    private var animating = false

    fun getCameraConfig(): CameraConfig? {
        return null
    }

    fun isVisible() = this.visible

    // 如果可以的话就显示
    fun showIfReady() {
        AppLog.logVerboseNoTag("$ready")
        // Before the first frame, ready is false, so this does nothing even when the panel is
        // hidden.
        if (ready && !visible && !animating) {
            animateSlide(true)
        }
    }

    // 如果目前是可见的话就隐藏
    fun hideIfVisible() {
        if (visible && !animating) {
            animateSlide(false)
        }
    }

    fun attachContainer(container: FrameLayout) {
        AppLog.logVerboseNoTag("$useCustomCapture")
        this.container = container
        // Starts off-screen and unclickable so touches reach the views beneath until a show
        // begins.
        container?.apply {
            isClickable = false
            translationY = slideDistance.toFloat()
        }
        // 如果是直播的话就使用另外一个算了
        if (!this.liveRoom) {
            // The manager chosen here must match the one detach unregisters from.
            if (this.useCustomCapture) {
                val callManager = CallManager.getInstance()
                VideoCaptureManager.getInstance().addListener(this, true)
            } else {
                val callManager = CallManager.getInstance()
                // An idle or audio-only call registers nothing, so no frame callback arrives and
                // the panel never becomes ready.
                if (!callManager.isIdle() && callManager.isVideoCall()) {
                    CallManager.getInstance().addCaptureListener(this, true)
                }
            }
        }
    }

    fun setUpViews() {
        // Clearing first keeps repeated calls from stacking duplicate views.
        container?.removeAllViews()
        val root = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Every touch on the full-size backdrop is consumed, and a lift or cancel hides the
            // panel.
            setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP ||
                    motionEvent.action == MotionEvent.ACTION_CANCEL
                ) {
                    hideIfVisible()
                }
                true
            }
        }
        container?.addView(root)
        unityView = UnityFace2UnityView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }
        // The renderer comes from the same pipeline chosen in attachContainer: the custom-capture
        // manager cast to LinkFURenderer2Impl, or the RTC engine.
        val render = if (useCustomCapture) {
            VideoCaptureManager.getInstance().getRenderer() as? LinkFURenderer2Impl
        } else {
            ZegoRtcYOEngine.getInstance().getFuRenderer()
        }
        AppLog.logVerboseNoTag("$render")
        // With no renderer, the face view is never added and only the backdrop remains.
        render?.let {
            unityView?.setModuleManager(it)
            container?.addView(this.unityView)
            unityView?.initView()
        }
    }

    fun animateSlide(show: Boolean) {
        container?.let {
            animating = true
            val animator = createSlideAnimator(show, it).apply {
                // Auto-cancel lets a newly started ObjectAnimator on the same target and property
                // cancel this one.
                this.setAutoCancel(true)
                addListener(AnimationListener(show, this@BeautyPanel))
                // Showing takes 300 ms and decelerates; hiding takes 450 ms with
                // accelerate-decelerate easing.
                setDuration(if (show) 300L else 450L)
                setInterpolator(if (show) DecelerateInterpolator() else AccelerateDecelerateInterpolator())
            }
            animator.start()
        }
    }

    fun createSlideAnimator(show: Boolean, container: View) = if (show) {
        ObjectAnimator.ofFloat(
            container,
            StringDecoder.decode("", ""),
            slideDistance.toFloat(),
            0f
        )
    } else {
        ObjectAnimator.ofFloat(
            container,
            StringDecoder.decode("", ""),
            0f, slideDistance.toFloat()
        )
    }

    class AnimationListener(
        private val show: Boolean,
        val panel: BeautyPanel
    ) : AnimatorListenerAdapter() {
        /**
         * Clearing animating re-enables show and hide requests, and after a hide the container is
         * reset to the off-screen offset.
         */
        override fun onAnimationEnd(animation: Animator) {
            panel.animating = false
            if (show) {
                panel.visible = true
                panel.getCameraConfig()
            } else {
                panel.visible = false
                panel.getCameraConfig()
                panel.container?.apply {
                    isClickable = false
                    translationY = panel.slideDistance.toFloat()
                }
            }
        }

        /**
         * A show makes the container clickable and places it at 0 as soon as the slide starts.
         */
        override fun onAnimationStart(animation: Animator) {
            if (show) {
                panel.container?.apply {
                    isClickable = true
                    translationY = 0f
                }
            }
        }
    }

    override fun onCameraStarted() {}

    override fun onFirstCapturedFrame(width: Int, height: Int) {
        AppLog.logVerbose(StringDecoder.decode("", ""), "$width$height")
        // Once ready is set, every later frame returns here.
        if (ready) return
        // If no container was attached, nothing is scheduled and ready stays false.
        container?.postDelayed({
            // Build the beauty views once, only while the owner is still alive
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED && !ready) {
                if (unityView == null) {
                    setUpViews()
                }
                ready = true
            }
        }, 150)
    }

    override fun detach() {
        super.detach()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // Mirrors the branch in attachContainer, so live rooms have nothing to unregister.
        if (!this.liveRoom) {
            if (this.useCustomCapture) {
                val callManager = CallManager.getInstance()
                VideoCaptureManager.getInstance().unregisterCameraCaptureStateListener(this)
            } else {
                CallManager.getInstance().unregisterCaptureListener(this)
            }
        }
    }
}
