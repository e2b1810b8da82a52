/*
 * Shows a full-size, bottom-anchored dialog with a remotely loaded image and an acknowledge button
 * that stays locked behind a one-second countdown. setArguments reads the image URL and the
 * countdown length. bindContentView looks up the views and rounds the image container, and
 * setupViews then loads the image and either starts the countdown or unlocks the button at once.
 * The countdown coroutine is kept in cutDownJob and cancelled when the view is destroyed, and
 * pressing the unlocked button only runs the callback given to setClickCallback.
 */
package com.dravorio.mine.dialog

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import imageloader.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RealNameAnswerReadDialog : YOBaseDialogFragment() {
    private var safeImage: ImageView? = null
    private var watchSafeTip: TextView? = null
    private var knowSafeTip: TextView? = null
    /**
     * Run on each click of the acknowledge button; the dialog does not dismiss itself in that
     * listener.
     */
    private var clickCallback: (() -> Unit)? = null
    private var imageUrl: String = ""
    /**
     * Seconds the acknowledge button stays locked. It stays 10 when the arguments omit it, and
     * zero or less skips the countdown entirely.
     */
    private var downTime: Int = 10
    private var imageContainer: View? = null
    fun setClickCallback(clickCallback: (() -> Unit)?) {
        this.clickCallback = clickCallback
    }

    private var cutDownJob: Job? = null
    /**
     * Counts down a local copy, so downTime itself never changes. With downTime 3 the label reads
     * 3, then 2, 1 and 0 at one-second steps, after which the label is hidden and the button is
     * shown and enabled.
     */
    private fun startCutDownTime() {
        var time = downTime
        // The button is disabled as well as swapped, so the click callback cannot fire before the
        // count ends.
        knowSafeTip?.isEnabled = false
        watchSafeTip?.text = getString(R.string.common_btn_watch, time.toString())
        cutDownJob = lifecycleScope.launch {
            while (time > 0) {
                delay(1000)
                time--
                watchSafeTip?.text = getString(R.string.common_btn_watch, time.toString())
            }
            watchSafeTip?.visibility = View.GONE
            knowSafeTip?.visibility = View.VISIBLE
            knowSafeTip?.isEnabled = true
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_real_name_answer_read
    }

    /**
     * Both cancel hooks return whatever AppEnv.isTestMode() reports.
     */
    override fun isCancelable2(): Boolean = AppEnv.isTestMode()
    override fun isCanceledOnTouchOutside(): Boolean = AppEnv.isTestMode()
    override fun getWidthRatio(): Float {
        return 1F
    }

    override fun getHeightRatio(): Float {
        return 1F
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {
        ImageLoader.getInstance().loadImage(requireActivity(), imageUrl, safeImage)
        knowSafeTip?.setOnClickListener {
            clickCallback?.invoke()
        }
        if (downTime > 0) {
            startCutDownTime()
        } else {
            knowSafeTip?.visibility = View.VISIBLE
            watchSafeTip?.visibility = View.GONE
            knowSafeTip?.isEnabled = true
        }

    }

    override fun bindContentView(rootView: View) {
        safeImage = rootView.findViewById(R.id.iv_safe_img)
        watchSafeTip = rootView.findViewById(R.id.tv_watch_safe_tip)
        knowSafeTip = rootView.findViewById(R.id.tv_know_safe_tip)
        imageContainer = rootView.findViewById(R.id.sv_image)
        imageContainer?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                val radius = resources.getDimension(R.dimen.ydp_16)
                val path = Path()
                // only the top corners are rounded
                val radiusArr = floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
                val rect = RectF(0F, 0F, view.width.toFloat(), view.height.toFloat())
                path.addRoundRect(rect, radiusArr, Path.Direction.CW)
                // Outline.setPath exists only from API 30; older versions accept only a convex
                // path.
                if (Build.VERSION.SDK_INT >= 30) {
                    outline?.setPath(path)
                } else {
                    outline?.setConvexPath(path)
                }
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    resources.getDimension(R.dimen.ydp_16)
                )
            }
        }
        imageContainer?.clipToOutline = true
    }


    companion object {
        private val ARG_IMAGE = StringDecoder.decode("", "")
        private val ARG_DOWN_TIME = StringDecoder.decode("", "")
    }

    /**
     * The values are read here rather than in setupViews, so the fields are set as soon as
     * arguments are attached. A missing key gives an empty URL and a 10-second count.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        imageUrl = args?.getString(ARG_IMAGE) ?: ""
        downTime = args?.getInt(ARG_DOWN_TIME, 10) ?: 10
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope follows the fragment, which can outlive its view, so the loop is stopped
        // here to keep it from writing to released views.
        cutDownJob?.cancel()
    }
}
