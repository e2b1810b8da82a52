/*
 * Shows a non-cancelable cover image that opens the publicity video either when tapped or when a
 * three-second AutoDismissTimer runs out, and dismisses itself in both cases. The timer restarts
 * from the full three seconds on every onResume and is cancelled in onStop and onDestroyView, so
 * time in the background does not count. Every dismissal posts a MessageEvent on the default
 * EventBus.
 */
package com.dravorio.mine.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.ui.setSafeClickListener
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import crypto.StringDecoder
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class PublicityVideoDialog : YOBaseDialogFragment() {

    private var countDownTimer: CountDownTimer? = null
    private var coverView: YOSafetySimpleDraweeView? = null
    /**
     * Internal so that AutoDismissTimer can read both URLs when it finishes.
     */
    internal var imageUrl = ""
    internal var fallbackUrl = ""
    private var extra = ""

    private fun startCountdown(time: Long) {
        countDownTimer = AutoDismissTimer(time, this).start()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_publicity_video_layout
    }

    override fun setupViews() {
        imageUrl = arguments?.getString(ARG_IMAGE_URL) ?: ""
        fallbackUrl = arguments?.getString(ARG_FALLBACK_URL) ?: ""
        extra = arguments?.getString(ARG_EXTRA) ?: ""
        // When no image URL is given, the fallback is used, so the cover and the video jump
        // receive the same address.
        if (imageUrl.isEmpty()) {
            imageUrl = fallbackUrl
        }
        coverView?.let {
            FrescoImageHelper.showNetworkImage(it, imageUrl)
        }
        // Back presses and outside taps cannot close it, so closing goes through the tap handler
        // or the timer.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val event = MessageEvent(StringDecoder.decode("", ""))
        EventBus.getDefault().post(event)
    }

    override fun onResume() {
        super.onResume()
        // Cancels any running timer first, so that repeated resumes never leave two timers
        // running.
        countDownTimer?.cancel()
        startCountdown(3000)
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    override fun bindContentView(parent: View) {
        coverView = parent.findViewById(R.id.iv_cover)

        // The whole content view is the tap target.
        parent.setSafeClickListener {
            JumpMine.jumpPublicityVideo(fallbackUrl, imageUrl, true)
            dismiss()
        }
    }

    companion object {
        private val ARG_IMAGE_URL = StringDecoder.decode("", "")
        private val ARG_FALLBACK_URL = StringDecoder.decode("", "")
        private val ARG_EXTRA = StringDecoder.decode("", "")
        fun newInstance(imageUrl: String, fallbackUrl: String, extra: String) : PublicityVideoDialog{
            val args = Bundle().apply {
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_FALLBACK_URL, fallbackUrl)
                putString(ARG_EXTRA, extra)
            }
            return PublicityVideoDialog().apply {
                arguments = args
            }
        }
    }
}
