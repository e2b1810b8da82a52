/*
 * Shows a call-invite panel with avatar, name, hang-up and answer buttons at the top of the
 * screen, just below the status bar, and lets the user push it upward to dismiss it.
 * onViewInflated places the panel, wires the slide gestures and, when callInfo is present, the
 * buttons. Swipe release, hang-up, onStop and dismissRunnable all end in animateOut. animateOut
 * fades the view out, or slides it up as it fades, then removes it and marks the plugin detached.
 */
package com.dravorio.message.plugins

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry

import app.log.AppLog

import util.density.DensityUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.view.YOForceMsgSlideLayout
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.getDimenPx
import com.callaro.fsutils.util.viewLifecycleJob

import crypto.StringDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity is used only to read the status bar height for the panel's top offset.
 */
class AIVoiceCallInvitePlugin(private var activity: FragmentActivity) :
    YOPanelPluginLayout() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it. animateOut resets it to false at
         * the start of each dismissal, even when already detached.
         */
        private var dismissPending = false
    }

    private val topInset = DensityUtils.statusBarHeight(activity)
    /**
     * True from the start of the exit animation until it ends or is cancelled.
     */
    private var sliding = false
    private val dismissRunnable = Runnable {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        dismiss()
    }

    init {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        LifecycleRegistry(this)
    }

    /**
     * Runs [dismissRunnable] after 70 seconds.
     */
    private fun delayDismiss() {
        // Runs on the main thread in GlobalScope, so it is not cancelled with the view. If it
        // fires after detaching, animateOut's attached check makes it return early.
        GlobalScope.launch(Dispatchers.Main) {
            delay(70000)
            dismissRunnable.run()
        }
    }

    private fun afterInit() {
    }


    override fun onViewInflated() {
        (pluginView!!.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = topInset
        }.apply {
            pluginView!!.layoutParams = this
        }
        // Makes the panel consume taps instead of letting them reach the views underneath.
        pluginView!!.isClickable = true
        val slideLayout: YOForceMsgSlideLayout = findPluginViewById(R.id.slide_container)
        slideLayout.setOnSlideEvent(object : YOForceMsgSlideLayout.OnSlideListener {
            override fun onSlideMove(distance: Int) {
                val translateY = -distance
                // the panel may only be pushed upwards
                pluginView!!.translationY =
                    (if (pluginView!!.translationY == 0f && distance < 0) 0 else if (translateY > 0) 0 else translateY).toFloat()

            }

            override fun onSlideEnd() {
                // Any leftover upward offset on release dismisses with the slide-up animation. A
                // release at offset 0 leaves the panel in place.
                if (pluginView!!.translationY != 0f) {
                    dismissAnimatedFromPlugin(true)
                }
            }

            override fun onSlideCancel() {
            }
        })
        val avatam = findPluginViewById<YOSafetySimpleDraweeView>(R.id.item_avatar_riv)
        val name = findPluginViewById<AppCompatTextView>(R.id.item_nickname_tv)
        val reject = findPluginViewById<ImageView>(R.id.item_hang_up_ibt)
        val answer = findPluginViewById<ImageView>(R.id.item_answer_ibt)
        // With no callInfo, the name keeps its fixed text size and neither button gets a click
        // listener.
        callInfo?.let {
            // Auto-sizes the nickname from 12 to 15 dimen units in 1 px steps, with pixel sizes
            // converted to int.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                name,
                getDimenPx(12).toInt(),
                getDimenPx(15).toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
            reject.setOnClickListener {
                // Ignores taps that ClickGuard judges too close to the previous one.
                if (ClickGuard.isTooFast(it)) {
                    return@setOnClickListener
                }
                viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                    dismiss()
                }, it)

            }
            answer.setOnClickListener {
                if (ClickGuard.isTooFast(it)) {
                    return@setOnClickListener
                }
                viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                }, it)


            }
        }
        afterInit()
    }



    /**
     * dismiss and clear
     */
    fun dismiss(){
        dismissAnimatedFromPlugin(false)
    }

    fun dismissAnimatedFromPlugin(direct: Boolean) {
        animateOut(direct)
    }

    private fun animateOut(direct: Boolean) {
        dismissPending = false
        if (!isAttached()) {
            return
        }
        clearPending()
        resetState()
        sliding = true
        callInfo = null
        pluginView!!.animate().apply {
            // Direct exit moves the panel up by its full measured height and fades it over 200 ms.
            // Otherwise it only fades, over 300 ms. Both use an accelerating curve.
            if (direct) {
                translationY(-pluginView!!.measuredHeight.toFloat())
                setDuration(200)
            } else {
                setDuration(300)
            }
        }.alpha(0f).setInterpolator(AccelerateInterpolator()).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                sliding = false
                pluginView?.visibility = View.GONE
                removePluginView()
                setAttached(false)
            }

            // Repeats the end-of-animation cleanup, so the view is still hidden, removed and
            // detached when onDestroy cancels the animation mid-way.
            override fun onAnimationCancel(animation: Animator) {
                pluginView?.visibility = View.GONE
                removePluginView()
                setAttached(false)
                sliding = false
            }
        }).start()
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_ai_voice_call
    }

    fun resetState() {
    }

    private fun clearPending() {
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        clearPending()
        resetState()
        if (pluginView != null) {
            // Stops any running exit animation, which triggers the listener's cancel cleanup.
            pluginView!!.animate().cancel()
        }

    }

    override fun onPause() {
        super.onPause()
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage(StringDecoder.decode("", "")))
    }

    override fun onResume() {
        super.onResume()
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage(StringDecoder.decode("", "")))
        if (AppEnv.isDebug) {
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the host fades the panel out. If the plugin is already detached, nothing
        // happens beyond clearing dismissPending.
        dismiss()
    }

    /**
     * Typed Any and only null-checked here. animateOut clears it at the start of each exit.
     */
    private var callInfo: Any? = null

}
