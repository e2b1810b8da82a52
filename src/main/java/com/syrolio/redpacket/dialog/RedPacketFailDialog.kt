/*
 * Shows a failure result with up to two countdowns. A fixed four-second timer relabels quitText
 * and then reports the close-button id to mListener. When a positive end time is set, a second
 * timer shows the time left until then as hours, minutes and seconds. Neither the close button nor
 * the close timer dismisses the dialog; both only notify mListener, so the listener must close it.
 * The chained setters take effect only if they run before setupViews, which reads endTime once.
 */
package com.syrolio.redpacket.dialog

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.yootala.R
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import resource.AppContext

class RedPacketFailDialog : YOBaseDialogFragment() {

    private lateinit var tipLayout: LinearLayout
    private lateinit var hourView: ShapeTextView
    private lateinit var minuteView: ShapeTextView
    private lateinit var secondView: ShapeTextView
    private lateinit var closeButton: ImageView
    private lateinit var quitText: TextView

    var mListener: IndexCallback? = null

    private var countDownTimer: CountDownTimer? = null
    private var closeTimer: CountDownTimer? = null
    /**
     * Absolute time in milliseconds, compared with System.currentTimeMillis.
     */
    private var endTime: Long = 0
    private var packetCount: Int = 0
    private var amount: Long = 0


    override fun getContentLayoutId(): Int {
        return R.layout.dialog_red_packet_fail
    }

    override fun bindContentView(rootView: View) {
        tipLayout = rootView.findViewById(R.id.fs_red_packet_dialog_fail_ll_tip)!!
        hourView = rootView.findViewById(R.id.fs_red_packet_dialog_fail_time_hour)!!
        minuteView = rootView.findViewById(R.id.fs_red_packet_dialog_fail_time_minute)!!
        secondView = rootView.findViewById(R.id.fs_red_packet_dialog_fail_time_second)!!
        closeButton = rootView.findViewById(R.id.fs_red_packet_dialog_fail_iv_btn)!!
        quitText = rootView.findViewById(R.id.fs_red_packet_dialog_fail_quit)!!
    }

    override fun setupViews() {
        // A value of zero or less hides the tip row and starts no end countdown.
        if (endTime > 0) {
            tipLayout.visibility = View.VISIBLE
            startEndCountDown()
        } else {
            tipLayout.visibility = View.GONE
        }
        startCloseCountDown()
        closeButton.setOnClickListener {
            mListener?.onIndexSelected(R.id.fs_red_packet_dialog_fail_iv_btn)
        }

    }

    private fun startCloseCountDown() {
        closeTimer?.cancel()
        quitText.text = "" + AppContext.getString(R.string.fs_red_packet_dialog_succeed_close)
        // With 3600 ms left, seconds is 3 and the text shows 4, so the label counts 4 down to 1
        // before onFinish notifies the listener.
        closeTimer = object : CountDownTimer(4000, 1000) {

            override fun onFinish() {
                mListener?.onIndexSelected(R.id.fs_red_packet_dialog_fail_iv_btn)
            }

            override fun onTick(millisUntilFinished: Long) {
                var seconds = (millisUntilFinished / 1000).toInt()
                quitText.text = (seconds + 1).toString() + "" + AppContext.getString(R.string.fs_red_packet_dialog_succeed_close)
            }
        }.also {
            it.start()
        }
    }

    private fun startEndCountDown() {
        val start = System.currentTimeMillis()
        val remaining = endTime - start
        // If the end time has already passed, the tip row stays visible but no timer starts, so
        // the labels keep their layout text.
        if (remaining > 0) {
            countDownTimer?.cancel()
            countDownTimer = RemainingTimer(remaining, this).also { it.start() }
        }
    }

    /**
     * Each setter returns this so calls can be chained before the dialog is shown.
     */
    fun setEndTime(time: Long): RedPacketFailDialog {
        endTime = time
        return this
    }

    fun setPacketCount(count: Int): RedPacketFailDialog {
        packetCount = count
        return this
    }

    fun setAmount(count: Long): RedPacketFailDialog {
        amount = count
        return this
    }

    /**
     * For 3725000 ms: 3725 s gives hour 1, minute 2 and second 5. Hours have no cap, so 90000 s
     * shows 25.
     */
    private fun updateTimeLabels(until: Long) {
        val seconds = until / 1000
        val hour = (seconds / 3600).toInt()
        val minute = ((seconds % 3600) / 60).toInt()
        val second = (seconds % 60).toInt()
        hourView.text = String.format(StringDecoder.decode("", ""), hour)
        minuteView.text = String.format(StringDecoder.decode("", ""), minute)
        secondView.text = String.format(StringDecoder.decode("", ""), second)
    }

    /**
     * Stops both timers so neither writes to views or calls the listener after the dialog is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        closeTimer?.cancel()
    }

    /**
     * A nested class can reach the dialog's private views and updateTimeLabels through the
     * reference it holds.
     */
    private class RemainingTimer(millis: Long, private val dialog: RedPacketFailDialog) :
        CountDownTimer(millis, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            dialog.updateTimeLabels(millisUntilFinished)
        }

        override fun onFinish() {
            // When time runs out, all three labels get the same fixed text instead of a computed
            // value.
            dialog.hourView.text = StringDecoder.decode("", "")
            dialog.minuteView.text = StringDecoder.decode("", "")
            dialog.secondView.text = StringDecoder.decode("", "")
        }
    }
}
