/*
 * Hosts the in-call screen and ties its panels to the call state held by CallManager's singleton.
 * getLifecycleObservers creates the call, gifts and beauty panels as lifecycle observers, choosing
 * them by call type, and initYOView then binds them to the view binding. Call outcomes arrive
 * through the CallControls callbacks, which release or end the call or finish the host activity.
 * Two flags carry state between callbacks: finishOnPause defers finishing the activity to the next
 * onPause, and callFinished lets onDestroyView end the call only when no other path has done so.
 * While a call is active, onPause and onResume switch CallManager's zoom mode on and off.
 */
package com.dravorio.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.data.GiftPlayState
import app.log.AppLog
import callui.CallControls
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.fragment.panelfs.BeautyPanel
import com.dravorio.call.fragment.panelfs.CallPanel
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.message.panel.MsgGiftYOEffect
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CallFragmentVideoCallBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.callaro.fsutils.util.AppUtils
import com.syrolio.paymodel.helper.PaymentHelper
import crypto.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils as StatusBarHelper

class CallFsFragment : YOBaseFragment(), CallControls {

    lateinit var binding: CallFragmentVideoCallBinding
    private var callPanel: CallPanel? = null
    private var giftsPanel: GiftsYOPanel? = null
    private var beautyPanel: BeautyPanel? = null

    /** When true, the next onPause finishes the activity. */
    private var finishOnPause = false

    /** True once the call has been ended or left; keeps onDestroyView from ending it again. */
    private var callFinished = false

    /**
     * With zoomClick, a normal scene ends the call and any other scene releases it; without
     * zoomClick, endCall always runs and receives destroy. callFinished is set before either
     * branch, so a later onDestroyView will not leave the call a second time.
     */
    private fun leaveCall(destroy: Boolean = false, zoomClick: Boolean = false) {
        callFinished = true
        if (zoomClick) {
            if (CallManager.isNormalScene()) {
                CallManager.instance.endCall() // 点击时，normal=结束，非normal=挂断
            } else {
                CallManager.instance.releaseCall()
            }
        } else {
            CallManager.instance.endCall(destroy)
        }
    }

    /** Finish the host activity if the fragment is attached. */
    private fun finishActivity() {
        if (isAdded) {
            requireActivity().finish()
        }
    }

    /**
     * Enabled from creation, so it takes every back press while registered. The checks run in
     * order: a shown gifts panel is hidden first, then a visible beauty panel. Only when neither
     * is up does a normal scene leave the call. In other scenes with no panel up, the press is
     * taken and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val giftsShow = giftsPanel?.isShown ?: false
            AppLog.logVerboseNoTag(giftsShow.toString())
            when {
                giftsShow -> {
                    giftsPanel?.hidePanel()
                }

                beautyPanel?.isVisible() == true -> {
                    beautyPanel?.hideIfVisible()

                }

                CallManager.isNormalScene() -> {
                    leaveCall(zoomClick = true)
                }
            }

        }
    }


    /**
     * Delegates to showIfReady on the beauty panel. Does nothing while beautyPanel is null, as on
     * audio calls.
     */
    override fun dismissBeautyPanel() {
        beautyPanel?.showIfReady()
    }

    /** Launch gifts panel if not removing and not already animating. */
    private val showGiftsRunnable = Runnable {
        showGifts()
    }

    override fun showGifts() {
        // Returns early once the fragment is being removed or is detached, because the panel is
        // shown through childFragmentManager.
        if (isRemoving || isDetached) return
        val panel = giftsPanel ?: return
        // Skips a panel that is already shown or still animating, so repeated calls, such as the
        // delayed launch from initYOView, never stack a second show.
        if (!panel.isShown && !panel.isAnimating) {
            panel.show(childFragmentManager, true)
        }
    }

    override fun onCallEvent() {
        AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    override fun onCallIdle() {}

    override fun onCallEnd(isWaiting: Boolean, fromUserQuit: Boolean) {
        callFinished = true
        // An AI call that ends while still waiting releases with false. Otherwise
        // isServerTriggered is the inverse of fromUserQuit: a user quit gives false and any other
        // end gives true.
        if (CallManager.instance.isAiCall() && isWaiting) {
            CallManager.instance.releaseCall(false)
        } else {
            CallManager.instance.releaseCall(isServerTriggered = !fromUserQuit)
        }
    }

    override fun startPayment() {
        super.startPayment()
        PaymentHelper(requireActivity()).showRechargeDialog()
    }

    override fun onCallAccepted(data: CallData, duration: Long) {
        callFinished = true
        // With the other user's info present, the data and duration go to CallManager. Finishing
        // is deferred to the next onPause while resumed. If the fragment is already paused, the
        // activity finishes at once. Without that info, it finishes immediately.
        if (data.otherUserInfo != null) {
            finishOnPause = true
            CallManager.instance.onCallDataReady(data, duration)
            if (!isResumed) {
                // Already paused, so onPause will not finish the activity; finish now.
                finishOnPause = false
                finishActivity()
            }
        } else {
            finishActivity()
        }
    }


    override fun refreshGifts() {
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage("$giftsPanel"))
        // Calls show directly, without the shown/animating or removing checks that showGifts
        // applies.
        giftsPanel?.show(childFragmentManager)
    }

    override fun onHangUp() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        callFinished = true
        finishActivity()
    }

    override fun initFsEvent() {
        // onDestroyView removes this callback, so each new view registers it again here.
        requireActivity().onBackPressedDispatcher.addCallback(
            backPressedCallback
        )
    }

    /**
     * Each panel is created only when its field is still null, so repeated calls reuse the same
     * instances. The call panel is always included, the gifts panel for video or audio calls, and
     * the beauty panel for video only. For example, an audio call returns callPanel and then
     * giftsPanel.
     */
    override fun getLifecycleObservers(): List<LifecycleObserver> {
        val observers = mutableListOf<LifecycleObserver>()
        callPanel = callPanel ?: CallPanel(requireContext(), this)
        observers.add(callPanel!!)

        if (CallManager.instance.isVideoCall() || CallManager.instance.isAudioCall()) {
            giftsPanel = giftsPanel ?: GiftsYOPanel(
                requireContext(),
                this
            )
            observers.add(giftsPanel!!)
            if (CallManager.instance.isVideoCall()) {
                beautyPanel = beautyPanel ?: BeautyPanel(
                    requireContext(),
                    this,
                    CallManager.instance.canStartCall()
                )
                beautyPanel?.let { observers.add(it) }
            }
        }
        return observers
    }

    override fun initYOData() {
        super.initYOData()
        // A null otherIsCalling counts as false, so the countdown of 60 starts only when the flag
        // is explicitly true.
        if (CallManager.instance.getCallData().otherIsCalling == true) {
            CallManager.instance.startInCallingCountdownAutoDestroy(60)
        }

    }

    override fun initYOView() {
        AppLog.logVerboseNoTag("$this")
        callPanel?.setCallListener(this)
        // The local camera starts only for video calls and only once media permission is held.
        if (CallManager.instance.isVideoCall()) {
            if (CallManager.instance.hasMediaPermission()) {
                CallManager.instance.startLocalCamera()
            }
        }

        callPanel?.bindView(binding)
        // Audio calls also bind gift playback to the VIDEO_CALL scene and the same gifts
        // container.
        if (CallManager.instance.isVideoCall() || CallManager.instance.isAudioCall()) {
            giftsPanel?.bindScene(
                GiftPlayState(binding.chatCallGiftsContainerFl).apply {
                    scene = GiftsScenes.VIDEO_CALL
                },
                activity = requireActivity()
            )
            val effect = MsgGiftYOEffect(
                null,
                null,
                this.childFragmentManager,
                GiftsScenes.VIDEO_CALL,
                this,
                binding.chatCallGiftsEffectFl
            ).also { it.setRegistered(true) }
            // Adding the effect as an observer makes it follow this fragment's lifecycle.
            lifecycle.addObserver(effect)
            if (CallManager.instance.isVideoCall()) {
                beautyPanel?.attachContainer(binding.chatCallBeautyContainerFl)
            }
            // targetUserId stays unchanged when CallManager has no other-user info.
            CallManager.instance.getOtherUserInfo()?.let { info ->
                giftsPanel?.targetUserId = info.userId
            }
            // The 100 ms delay runs on lifecycleScope, so the show is cancelled if the lifecycle
            // is destroyed first.
            lifecycleScope.launch {
                delay(100)
                showGiftsRunnable.run()
            }
        }
    }

    override fun onCallMinimized() {
        leaveCall(zoomClick = true)
    }

    override fun onOtherPageAction(toOtherPage: Boolean, clickType: Int, scene: Int, anchorView: View?, isIdleState: Boolean) {
        // Navigating away marks the call finished and arms finishOnPause. clickType 1 finishes at
        // once only for scene 2; otherwise the next onPause finishes the activity. Every other
        // clickType finishes at once. Staying on this page leaves the call, and destroy is true
        // unless the state is idle.
        if (toOtherPage) {
            finishOnPause = true
            callFinished = true

            when (clickType) {

                1 -> {
                    if (scene == 2) {
                        finishActivity()
                    }
                }

                2 -> {
                    finishActivity()
                }
                else -> {
                    finishActivity()
                }
            }
        } else {
            leaveCall(
                destroy = !isIdleState
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CallFragmentVideoCallBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
    }

    override fun onDestroyView() {
        if (!callFinished) {// End the call if no other path has ended it yet.
            callFinished = true
            // With no arguments, leaveCall calls endCall(false).
            leaveCall()
        }
        super.onDestroyView()
        // Removed after the view is destroyed, so back presses are no longer taken by this
        // fragment.
        backPressedCallback.remove()
        AppLog.logVerboseNoTag("$this")
    }

    override fun onPause() {
        super.onPause()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        if (finishOnPause) {
            // Cleared before finishing, so the deferred finish fires once.
            finishOnPause = false
            finishActivity()
        } else if (!CallManager.instance.isSpeedMatchScene() && !CallManager.instance.isIdle() && !CallManager.instance.isZoomMode()) {
            CallManager.instance.setZoomMode(true)
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // Zoom mode is left only when a call is active and currently zoomed.
        if (!CallManager.instance.isIdle() && CallManager.instance.isZoomMode()) {
            CallManager.instance.setZoomMode(false)
        }
    }

    override fun onStop() {
        super.onStop()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
    }

    // Top margin for the status bar.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sp = view.findViewById<View>(R.id.chat_call_top_sp)
        // The margin is skipped when the spacer view is missing or its layout params are not
        // ConstraintLayout params.
        val clp = sp?.layoutParams as? ConstraintLayout.LayoutParams
        if (clp != null) {
            clp.topMargin = StatusBarHelper.getStatusBarHeight(this)
            sp?.layoutParams = clp
        }
    }

    companion object {
        /**
         * Passes no arguments. The fragment reads all call state from CallManager instead.
         */
        fun newInstance(): CallFsFragment {
            return CallFsFragment()
        }
    }
}
