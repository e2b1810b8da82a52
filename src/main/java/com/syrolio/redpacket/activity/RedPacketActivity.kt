/*
 * Full-screen, transparent screen that shows a red packet waiting state and lets the user start a
 * red packet session. After the layout is inflated, the await layout either counts down and then
 * reveals the SVGA view, or shows that view at once when the intent says the user is already
 * awaiting. Tapping the SVGA view cancels the countdown and asks the view model to start a
 * session. On success it launches RedPacketRainActivity and finishes one second later. The
 * companion's active flag and canClick are shared state that gate re-entry.
 */
package com.syrolio.redpacket.activity

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityRedPacketBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.redpacket.viewmodel.RedPacketViewModel
import com.opensource.svgaplayer.SVGAImageView
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path, so it is opened by route rather than by class
 * reference.
 */
@Route(path = "/yohome/main/red_packet")
class RedPacketActivity : BaseYoActivity() {
    private val viewModel: RedPacketViewModel by viewModels()
    private var binding: ActivityRedPacketBinding? = null
    /**
     * Replaced in initFsView by the intent extra, or -1 when that extra is absent; it is passed
     * both to redPacketStart and to the rain launcher.
     */
    private var source: Int = 1
    /**
     * Countdown length in seconds; startCountdown turns 3 into 3000 ms.
     */
    private var countdownSeconds: Int = 3
    private var isAwaiting: Boolean = false
    private var timer: CountDownTimer? = null
    /**
     * False from an accepted tap until the start response arrives, so overlapping start requests
     * are not sent.
     */
    private var canClick = true
    /**
     * Never reassigned in this class, so showWithAction always receives 0 and the await layout is
     * used.
     */
    private var layoutType: Int = 0

    /**
     * The active flag lives in the companion, so it is shared across instances; it is set in
     * initFsView and cleared in both finish and onDestroy.
     */
    companion object {
        fun isActive() = active
        fun setActive(v: Boolean) {
            active = v
        }

        private var active = false
    }

    override fun initFsView() {
        super.initFsView()
        active = true
        // If an extra is missing, these defaults apply: source -1, three seconds, not awaiting.
        source = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        countdownSeconds = intent.getIntExtra(StringDecoder.decode("", ""), 3)
        isAwaiting = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        // This relies on binding from initFsLayout; while binding is null, the container steps are
        // skipped.
        showWithAction(layoutType)
    }

    private fun setupWindow() {
        // requestWindowFeature must run before any content is added, which is why setupWindow is
        // called before the binding is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = window
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        supportActionBar?.hide()
    }

    override fun initFsLayout(): View {
        setupWindow()
        binding = ActivityRedPacketBinding.inflate(layoutInflater)
        // binding was assigned on the previous line, so !! does not throw here.
        return binding!!.root
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding?.ivRedPacketBack?.setSafeClickListener() {
            finish()
        }
    }

    private fun showWithAction(actionType: Int) {
        val container = binding?.typeLayout
        // Clearing first keeps repeated calls from stacking layouts in the container.
        container?.removeAllViews()
        val layoutId =
            if (actionType == 0) R.layout.activity_red_packet_await else R.layout.activity_red_packet
        val view = LayoutInflater.from(this).inflate(layoutId, container, false)
        container?.addView(view)
        bindViews(view, actionType)
    }

    private fun bindViews(view: View, actionType: Int) {
        // Only type 0 wires views; any other type leaves the inflated layout without listeners or
        // a countdown.
        when (actionType) {
            0 -> {
                val countdownLayout =
                    view.findViewById<ConstraintLayout>(R.id.fs_cl_await_next)
                val tvCountdown = view.findViewById<TextView>(R.id.fs_tv_await_next)
                val svgaPlayer = view.findViewById<SVGAImageView>(R.id.fs_svg_await_next)
                if (isAwaiting) {
                    countdownLayout?.visibility = View.INVISIBLE
                    svgaPlayer?.visibility = View.VISIBLE
                } else {
                    startCountdown(countdownLayout, tvCountdown, svgaPlayer)
                }

                svgaPlayer?.setOnClickListener {
                    // Taps are ignored while canClick is false or the rain activity's
                    // isRainStarted flag is set. Cancelling the timer stops onFinish from changing
                    // visibility afterward.
                    if (ClickGuard.isRapidClick(it)) return@setOnClickListener
                    GlobalScope.launch(Dispatchers.Main) {
                        if (canClick && !RedPacketRainActivity.isRainStarted) {
                            canClick = false
                            timer?.cancel()
                            requestRedPacketStart()
                        }
                    }.viewLifecycleJob(it)
                }
            }
        }
    }

    private fun requestRedPacketStart() {
        val result = viewModel.redPacketStart(source)
        result.observe(this) { response ->
            if (ResponseValidator.isSuccess(response)) {
                response?.data?.let {
                    // A null logId or sessionDuration falls back to 0.
                    RedPacketRainActivity.RainLauncher(this, it.logId ?: 0L, source, it.sessionDuration ?: 0).start()
                    binding?.clRedPacket?.visibility = View.GONE
                    // Using lifecycleScope means the delayed finish is dropped if the activity is
                    // destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        finish()
                    }
                }
                // canClick is restored on every outcome, including success with null data, so the
                // user can tap again.
                canClick = true
            } else {
                canClick = true
            }
        }
    }

    internal fun startCountdown(
        countdownLayout: ConstraintLayout?,
        tvCountdown: TextView?,
        svgaPlayer: SVGAImageView?
    ) {
        // Cancelling the previous timer means at most one countdown drives these views.
        timer?.cancel()
        // The full value is shown right away, before the first tick arrives.
        tvCountdown?.text = "${countdownSeconds}"
        timer = RedPacketCountdownTimer(
            textView = tvCountdown,
            layout = countdownLayout,
            svgaView = svgaPlayer,
            millisInFuture = (countdownSeconds * 1000).toLong()
        ).apply { start() }
    }

    override fun initFsData() {
        super.initFsData()
    }

    override fun finish() {
        super.finish()
        active = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onTick and onFinish from touching views after destruction.
        timer?.cancel()
        active = false
    }

    /**
     * Ticks once per second. When it finishes, the view ends in the same state as the isAwaiting
     * branch: countdown hidden, SVGA view shown.
     */
    class RedPacketCountdownTimer(
        private val textView: TextView?,
        private val layout: ConstraintLayout?,
        private val svgaView: SVGAImageView?,
        millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division plus one shows the rounded-up remainder; with 1500 ms left, sec is
            // 1 and the number 2 is displayed.
            val sec = (millisUntilFinished / 1000).toInt()
            textView?.text = "(" + (sec + 1) + ""
        }

        override fun onFinish() {
            layout?.visibility = View.INVISIBLE
            svgaView?.visibility = View.VISIBLE
        }
    }

}
