/*
 * Shows a result dialog after a red-packet reward. Callers chain the with* setters and
 * setMListener before the dialog sets itself up. bindContentView must run before setupViews, since
 * setupViews touches the lateinit views it assigns. setupViews uses endTime to pick one of two
 * layout variants and fills both with the same reward text. It then starts a four-second close
 * timer, plus an hh:mm:ss countdown when endTime is set. Both timers, like a tap on either gold
 * animation, report through IndexCallback, and onDestroy cancels them.
 */
package com.syrolio.redpacket.dialog

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.setSafeClickListener
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.view.CustomTypefaceTextView
import com.hjq.shape.view.ShapeTextView
import com.opensource.svgaplayer.SVGAImageView
import crypto.StringDecoder
import resource.AppContext

class RedPacketSucceedDialog : YOBaseDialogFragment() {

    /**
     * Assigned only through setMListener. When it is null, taps and timer finishes do nothing.
     */
    var listener: IndexCallback? = null
        private set

    private lateinit var layout1: ConstraintLayout
    private lateinit var layout2: ConstraintLayout

    private lateinit var svgBg1: SVGAImageView
    private lateinit var svgBg2: SVGAImageView

    private lateinit var countText: CustomTypefaceTextView
    private lateinit var goldText: TextView
    private lateinit var goldIcon: ImageView
    private lateinit var goldSvg: SVGAImageView
    private lateinit var quitText: TextView

    private lateinit var countText2: CustomTypefaceTextView
    private lateinit var goldText2: TextView
    private lateinit var goldIcon2: ImageView
    private lateinit var goldSvg2: SVGAImageView
    private lateinit var quitText2: TextView

    private lateinit var hourText: ShapeTextView
    private lateinit var minuteText: ShapeTextView
    private lateinit var secondText: ShapeTextView

    /**
     * Absolute time in epoch milliseconds, compared with System.currentTimeMillis. Any value above
     * 0 selects the second layout and starts the hh:mm:ss countdown.
     */
    var endTime = 0L
    /**
     * Both timers are kept so that a restart or onDestroy can cancel the running instance.
     */
    var rewardTimer: CountDownTimer? = null
    var closeTimer: CountDownTimer? = null
    var amount: String = StringDecoder.decode("", "")
    var points: Int = 0
    var coins = 0
    var bonus = 0L
    /**
     * 0 shows the icon and the raw amount. 1 hides the icon and wraps amount in
     * R.string.get_integral. Any other value leaves the gold views as the layout defines them.
     */
    var rewardType = 0

    /**
     * Each setter stores a field and returns this so calls can chain. Values are read only in
     * setupViews, so setting them afterwards does not refresh the views.
     */
    fun withAmount(text: String): RedPacketSucceedDialog {
        this.amount = text
        return this
    }

    fun withEndTime(endTime: Long): RedPacketSucceedDialog {
        this.endTime = endTime
        return this
    }

    fun withPoints(points: Int): RedPacketSucceedDialog {
        this.points = points
        return this
    }

    fun withCoins(coins: Int): RedPacketSucceedDialog {
        this.coins = coins
        return this
    }

    fun withBonus(bonus: Long): RedPacketSucceedDialog {
        this.bonus = bonus
        return this
    }

    fun withRewardType(type: Int): RedPacketSucceedDialog {
        this.rewardType = type
        return this
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_red_packet_succeed

    override fun setupViews() {
        // Only one layout and its matching background animation are visible at a time. The hidden
        // variant is still filled below.
        if (endTime > 0L) {
            layout1.visibility = View.GONE
            layout2.visibility = View.VISIBLE

            svgBg1.visibility = View.GONE
            svgBg2.visibility = View.VISIBLE

            startRewardCountdown()
        } else {
            layout1.visibility = View.VISIBLE
            layout2.visibility = View.GONE

            svgBg1.visibility = View.VISIBLE
            svgBg2.visibility = View.GONE
        }

        // Runs in both branches. With endTime set, both timers run, and the close timer fires
        // after about four seconds whatever the reward countdown shows.
        startCloseCountdown()

        // The coin count goes to both variants because either one may be the visible one.
        countText.text = coins.toString()
        countText2.text = coins.toString()

        when (rewardType) {
            0 -> {
                goldIcon.visibility = View.VISIBLE
                goldText.text = "" + amount
                goldIcon2.visibility = View.VISIBLE
                goldText2.text = "" + amount
            }
            1 -> {
                goldIcon.visibility = View.GONE
                goldText.text = AppContext.getFormattedString(R.string.get_integral, "" + amount)
                goldIcon2.visibility = View.GONE
                goldText2.text = AppContext.getFormattedString(R.string.get_integral, "" + amount)
            }
        }

        // Each gold animation reports its own view id, so the listener can tell the two variants
        // apart.
        goldSvg.setSafeClickListener {
            listener?.onIndexSelected(R.id.fs_red_packet_dialog_succeed_gold_svg)
        }

        goldSvg2.setSafeClickListener {
            listener?.onIndexSelected(R.id.fs_red_packet_dialog_succeed_gold_svg2)
        }
    }

    /**
     * Without these cancels, a running timer would keep calling the listener and updating views
     * after the dialog is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardTimer?.cancel()
        closeTimer?.cancel()
    }

    override fun bindContentView(root: View) {
        // The !! makes a missing id fail here with a NullPointerException, instead of later at a
        // lateinit access.
        layout1 = root.findViewById(R.id.fs_red_packet_dialog_succeed_cl1)!!
        layout2 = root.findViewById(R.id.fs_red_packet_dialog_succeed_cl2)!!

        svgBg1 = root.findViewById(R.id.fs_red_packet_dialog_svg_bg1)!!
        svgBg2 = root.findViewById(R.id.fs_red_packet_dialog_svg_bg2)!!

        countText = root.findViewById(R.id.fs_red_packet_tv_number)!!
        goldText = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_tv)!!
        goldIcon = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_iv)!!
        goldSvg = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_svg)!!
        quitText = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_quit)!!

        countText2 = root.findViewById(R.id.fs_red_packet_tv_number2)!!
        goldText2 = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_tv2)!!
        goldIcon2 = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_iv2)!!
        goldSvg2 = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_svg2)!!
        quitText2 = root.findViewById(R.id.fs_red_packet_dialog_succeed_gold_quit2)!!

        hourText = root.findViewById(R.id.fs_red_packet_dialog_succeed_time_hour)!!
        minuteText = root.findViewById(R.id.fs_red_packet_dialog_succeed_time_minute)!!
        secondText = root.findViewById(R.id.fs_red_packet_dialog_succeed_time_second)!!
    }

    fun setMListener(listener: IndexCallback?) {
        this.listener = listener
    }

    // Counts down four seconds on the quit labels, then fires the second gold button's action.
    private fun startCloseCountdown() {
        closeTimer?.cancel()
        quitText.text = "${AppContext.getString(R.string.fs_red_packet_dialog_succeed_close)}"
        quitText2.text = "${AppContext.getString(R.string.fs_red_packet_dialog_succeed_close)}"
        // The label shows the remaining whole seconds plus one. For example, 2999 ms left gives
        // time 2, so the label reads 3.
        closeTimer = object : CountDownTimer(4000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = (millisUntilFinished / 1000).toInt()
                quitText.text = "${time + 1}${AppContext.getString(R.string.fs_red_packet_dialog_succeed_close)}"
                quitText2.text = "${time + 1}${AppContext.getString(R.string.fs_red_packet_dialog_succeed_close)}"
            }

            override fun onFinish() {
                listener?.onIndexSelected(R.id.fs_red_packet_dialog_succeed_gold_svg2)
            }
        }.start()
    }

    private fun startRewardCountdown() {
        // The remaining time is computed once, so the timer length is fixed when the dialog is set
        // up.
        val countdownTime = endTime - System.currentTimeMillis()
        if (countdownTime > 0) {
            rewardTimer?.cancel()
            rewardTimer = TimeCountdownTimer(countdownTime, this).start()
        } else {
            // An endTime already in the past fires the same id as the close timer's finish,
            // directly during setupViews.
            listener?.onIndexSelected(R.id.fs_red_packet_dialog_succeed_gold_svg2)
        }
    }

    /**
     * Splits the time into whole units with integer division. For example, 3725000 ms is 3725 s,
     * which gives 1 h, 2 min and 5 s. Hours are not wrapped at 24.
     */
    private fun showRemainingTime(remainingTime: Long) {
        val totalSeconds = remainingTime / 1000
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()

        hourText.text = String.format(StringDecoder.decode("", ""), hours)
        minuteText.text = String.format(StringDecoder.decode("", ""), minutes)
        secondText.text = String.format(StringDecoder.decode("", ""), seconds)
    }

    /**
     * Ticks once a second and writes into the owning dialog's private fields through the reference
     * it holds.
     */
    private class TimeCountdownTimer(millisInFuture: Long, private val dialog: RedPacketSucceedDialog) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            dialog.showRemainingTime(millisUntilFinished)
        }

        /**
         * Sets the three fields directly instead of going through showRemainingTime. The listener
         * is not called here, so closing still depends on the close timer or a tap.
         */
        override fun onFinish() {
            dialog.hourText.text = StringDecoder.decode("", "")
            dialog.minuteText.text = StringDecoder.decode("", "")
            dialog.secondText.text = StringDecoder.decode("", "")
        }
    }

}
