/*
 * Plays an SVGA effect in a full-size dialog from a URL or path that newInstance passes in.
 * onAttach reads the source, and onViewsReady installs the player callback, starts parsing through
 * EffectParseCallback, and registers the back and tap handlers. Parsing can finish before the
 * fragment resumes, so the resumed and pendingPlay flags decide whether playback starts at once or
 * in onResume. Progress, completion, errors and teardown are reported to PlayerCallback. When no
 * callback is set, completion, taps and errors dismiss the dialog instead.
 */
package com.dravorio.message.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.log.AppLog
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import svga.callback.SvgaCallback
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class SVGAEffectYODialogFragment : YOBaseDialogFragment() {

    private var svgaView: SVGAImageView? = null
    private var svgaUrl: String? = null
    /**
     * This is set by EffectParseCallback when a parse completes before onResume, and onResume
     * clears it.
     */
    private var pendingPlay = false
    /**
     * This only ever becomes true, in onResume, and it stays true for the rest of the fragment's
     * life.
     */
    private var resumed = false
    /**
     * This is shared by the completion handler and the tap handler, so onFinished is called at
     * most once, whichever happens first.
     */
    private var clicked = false
    private var playerCallback: PlayerCallback? = null

    /**
     * The handler is enabled from creation but only forwards to onDismiss; it does not close the
     * dialog itself. It is added in onViewsReady and removed in onDestroyView.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            playerCallback?.onDismiss()
        }
    }

    fun setPlayerCallback(playerCallback: PlayerCallback?) {
        this.playerCallback = playerCallback
    }

    override fun getContentLayoutId(): Int {
        return R.layout.chat_fs_dialog_svga_effect_layout
    }

    override fun getThemeRes(): Int {
        return R.style.chat_fs_svga_dialog_style
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // newInstance must have supplied this value, because onViewsReady dereferences svgaUrl
        // with !!.
        svgaUrl = arguments?.getString(crypto.StringDecoder.decode("", ""))
    }

    override fun bindContentView(parent: View) {
        svgaView = parent.findViewById(R.id.chat_fs_dialog_gifts_effect_siv)
    }

    /**
     * A cancel is logged and reported as onDismiss. With no callback set, nothing beyond the base
     * handling happens.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        AppLog.logVerboseNoTag(crypto.StringDecoder.decode("", ""))
        playerCallback?.onDismiss()
    }

    override fun getWidthRatio(): Float {
        return 1f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getHeightRatio(): Float {
        return 1f
    }

    override fun setupViews() {
    }

    override fun onViewsReady() {
        // onStep is forwarded as progress. onPause and onPlayEnd only defer to the default
        // behaviour.
        svgaView!!.setCallback(object : SvgaCallback {
            override fun onStep(currentFrame: Int, percentage: Double) {
                super.onStep(currentFrame, percentage)
                playerCallback?.onProgress(currentFrame, percentage)
            }

            override fun onPause() {
                super.onPause()
            }

            override fun onPlayEnd() {
                super.onPlayEnd()
            }

            // With a callback set, completion reports onFinished once, guarded by clicked. With no
            // callback, the dialog dismisses itself.
            override fun onComplete() {
                playerCallback?.let {
                    if (!clicked) {
                        clicked = true
                        playerCallback!!.onFinished()
                    }
                } ?: dismiss()
            }
        })
        val parser = SVGAParser.e.d()
        // The prefix check picks parsing from a URL object or from the raw string, and both routes
        // report through EffectParseCallback. A string that matches the prefix but is not a valid
        // URL goes to onError, or to dismiss if no callback is set.
        if (svgaUrl!!.startsWith(crypto.StringDecoder.decode("", ""))) {
            try {
                val url = URL(svgaUrl)
                parser.C(
                    url, EffectParseCallback(this)
                )
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                playerCallback?.onError() ?: dismiss()
            }
        } else {
            parser.v(
                svgaUrl!!, EffectParseCallback(this)
            )
        }

        // This is registered on the activity's dispatcher, so it outlives the dialog's view unless
        // onDestroyView removes it.
        requireActivity().onBackPressedDispatcher.addCallback(
            backPressedCallback
        )
        if (svgaView != null) {
            // A tap behaves like completion and shares the clicked guard, so a tap after
            // completion, or a second tap, never repeats onFinished. With no callback, each tap
            // dismisses.
            svgaView?.setOnClickListener { view ->
                playerCallback?.let {
                    if (!clicked) {
                        clicked = true
                        playerCallback!!.onFinished()
                    }
                } ?: dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // pendingPlay is consumed once here. The isAnimating check keeps playback that is already
        // running from being started again.
        if (pendingPlay) {
            pendingPlay = false
            if (svgaView != null && !svgaView!!.isAnimating) {
                svgaView!!.v()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The back handler is removed first, so back presses stop reaching a callback for a view
        // that is gone.
        backPressedCallback.remove()
        if (svgaView != null) {
            svgaView!!.C(true)
            svgaView!!.i()
            svgaView!!.setCallback(null)
        }
        // onDestroy is sent to the callback on every view teardown; the reference itself is
        // dropped later, in onDestroy.
        playerCallback?.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerCallback = null
    }

    /**
     * The weak reference lets a parse that finishes late drop its result quietly instead of
     * keeping a destroyed fragment alive.
     */
    class EffectParseCallback(fragment: SVGAEffectYODialogFragment) : SVGAParser.ParseCompletion {
        private val fragmentRef: WeakReference<SVGAEffectYODialogFragment?>?

        init {
            fragmentRef = WeakReference(fragment)
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val fragment = fragmentRef!!.get()
            if (fragment != null) {
                fragment.svgaView!!.setVideoItem(videoItem)
                // Play now if the fragment is resumed, otherwise defer to onResume
                if (fragment.resumed) {
                    fragment.svgaView!!.v()
                } else {
                    fragment.pendingPlay = true
                }
            }
        }

        /**
         * A parse failure goes to the callback's onError when one is set, and otherwise dismisses
         * the fragment, if it is still referenced.
         */
        override fun onError() {
            val fragment = fragmentRef!!.get()
            if (fragment != null) {
                val callback: PlayerCallback? = fragment.playerCallback
                if (callback != null) {
                    callback.onError()
                } else {
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * onProgress is called on every animation step and onFinished on completion or a tap.
     * onDestroy comes on view teardown, onError on a URL or parse failure, and onDismiss on back
     * press or cancel.
     */
    interface PlayerCallback {
        fun onProgress(frame: Int, percentage: Double)
        fun onFinished()
        fun onDestroy()
        fun onError()
        fun onDismiss()
    }

    companion object {

        fun newInstance(effectUrl: String): SVGAEffectYODialogFragment {
            val args = Bundle()
            // The effect source is stored in the arguments, which onAttach reads back.
            args.putString(crypto.StringDecoder.decode("", ""), effectUrl)
            val fragment = SVGAEffectYODialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
