/*
 * Shows a draggable floating bubble for a match that is in progress. Its position is shared
 * through MatchManager's position LiveData: a drag made while resumed writes "x" and "y" to it,
 * and the observer applies outside updates. A tap opens quick match after a video-auth check
 * unless a call is active. onResume attaches the bubble, shows it or hides it according to
 * MatchManager.isMatching, and matchListener.onHide hides it. onDestroy removes the listeners,
 * stops the animation and detaches the plugin.
 */
package com.dravorio.call.pluginfs.quickmatch

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dravorio.mine.util.VideoAuthCheckUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.lister.AuthCheckListener
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.util.ToastHelper
import com.opensource.svgaplayer.SVGAImageView
import crypto.StringDecoder
import app.log.AppLog
import matching.MatchStateListener
import app.ui.ScreenMetrics
import touch.CallingStateListener
import app.touch.DraggableTouchHelper
import app.touch.TouchDragListener

class MatchPlugin(val activity: FragmentActivity) : YOPanelPluginLayout(), TouchDragListener {

    private var svgaView: SVGAImageView? = null
    private var positioner: DraggableTouchHelper? = null
    /**
     * This guard makes startObserving and stopObserving idempotent, so the observer and the
     * calling listener are registered at most once.
     */
    private var observing = false
    private var callingActive = false
    /**
     * The bubble is square, sizePx on each side.
     */
    private var sizePx = activity.resources.getDimensionPixelSize(R.dimen.ydp_110)
    private val callingListener: CallingStateListener =
        object : CallingStateListener {
            override fun onCallingChanged(busy: Boolean) {
                // The call service keeps this flag up to date while the listener is registered,
                // and onSingleTap reads it.
                callingActive = busy
            }
        }
    /**
     * Updates are dropped while detached. Because force is false, applyPosition also ignores them
     * while resumed.
     */
    private val resultObserver: Observer<String> = Observer {
        if (!isAttached())
            return@Observer
        applyPosition(it, false)
    }
    private var matchListener: MatchStateListener = object : MatchStateListener {
        // This listener is registered in onResume only while a match is running.
        override fun onHide() {
            pluginView?.isVisible = false
            svgaView?.B()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_match_plugin_layout
    }



    private fun startObserving() {
        if (observing) return
        observing = true
        MatchManager.positionLiveData().observeForever(resultObserver)
        // The true flag registers the listener; stopObserving passes false to remove it.
        JumpCallUtils.getCallService().setCallingStateListener(callingListener, true)
    }

    private fun stopObserving() {
        if (!observing) return
        observing = false
        MatchManager.positionLiveData().removeObserver(resultObserver)
        JumpCallUtils.getCallService().setCallingStateListener(callingListener, false)
    }

    private fun stopSvga() {
        svgaView?.B()
        svgaView?.i()
    }

    private fun hideAndReset() {
        pluginView?.setVisibility(View.GONE)
        removePluginView()
        setAttached(false)
    }
    private fun setupPositioner() {
        // This needs an inflated pluginView, which holds because it is called only from
        // onViewInflated.
        val pluginView = this.pluginView!!
        positioner = DraggableTouchHelper(pluginView, activity, this@MatchPlugin)
        positioner?.setViewSize(sizePx, sizePx, false)
        val padBottom = hostContext?.resources?.getDimensionPixelSize(R.dimen.ydp_17) ?: 0
        positioner?.let {
            val cached = MatchManager.positionLiveData().getValue()
            if (cached.isNullOrEmpty()) {
                // The default x puts the bubble against the right edge, inset by the margin. For
                // example, a width of 1080, a size of 330 and a margin of 51 give x = 699.
                val x = (ScreenMetrics.getScreenWidth(activity) - sizePx - padBottom).toFloat()
                val y = hostContext?.resources?.getDimensionPixelSize(R.dimen.ydp_198)?.toFloat()?:0f
                it.updateLocation(x, y, false)
            } else {
                // force is true, so the cached position is applied even while resumed.
                applyPosition(cached,true)
            }
        }
        startObserving()
    }

    private fun applyPosition(stored: String,force:Boolean) {
        // The value must contain the decoded separator. While resumed, this plugin's own drags
        // write the LiveData, so only a forced call moves it then.
        if (!stored.contains(StringDecoder.decode("",""))||(isStateResumed()&&!force)) return
        val parts = stored.split(StringDecoder.decode("" ,""))
        // After the split, part 0 is x and part 1 is y.
        val parsedX = parts[0].toFloat()
        val parsedY = parts[1].toFloat()
        positioner?.updateLocation(parsedX, parsedY, false)
    }


    override fun onViewInflated() {
        svgaView = pluginView?.findViewById(R.id.mSvgIvHi)
        setupPositioner()
    }


    override fun onSingleTap(event: MotionEvent) {
        super.onSingleTap(event)
        // During an active call, a delayed toast is the only response.
        if (callingActive) {
            val tip = activity.getString(R.string.ui_calling_tips)
            ToastHelper.showDelayed(tip)
            return
        }
        val listener = object : AuthCheckListener {
            override fun onResult(passed: Boolean) {
                if (passed) {
                    JumpCallUtils.navigateQuickMatch(activity)
                }
            }
        }
        // Navigation happens only when the auth check reports passed.
        VideoAuthCheckUtils.checkVideoAuth(listener)
    }

    override fun onDrag(x: Float, y: Float) {
        super.onDrag(x, y)
        // Positions are stored only while resumed, which keeps this plugin's own observer from
        // reapplying them.
        if (isStateResumed()) {
            MatchManager.positionLiveData().setValue("$x" + "$y")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        AppLog.logVerboseNoTag(StringDecoder.decode("",""))
        // The match and state listeners are removed first, then the animation is stopped and the
        // view detached.
        MatchManager.removeMatchListener(matchListener)
        stopObserving()
        stopSvga()
        hideAndReset()
        positioner = null

    }

    override fun onPause() {
        super.onPause()
        if (isAttached()) {
            svgaView?.B()
        }
    }
    override fun onResume() {
        super.onResume()
        AppLog.logVerboseNoTag("${isAttached()}")
        AppLog.logVerboseNoTag("${MatchManager.isMatching()}")
        // When attached, visibility follows isMatching. When detached, the plugin attaches and
        // listens only if a match is running.
        if (isAttached()) {
            if (!MatchManager.isMatching()) {
                pluginView?.isVisible = false
                return
            } else {
                pluginView?.isVisible = true
                MatchManager.addMatchListener(matchListener)
                svgaView?.v()
                return
            }
        } else {
            if (MatchManager.isMatching()) {
                attachToActivity(activity)
                MatchManager.addMatchListener(matchListener)
            }
        }
    }

}
