/*
 * Shows an exit prompt that the user cannot cancel and that closes itself after three seconds
 * unless a button is tapped first. setupViews starts the countdown, which rewrites the continue
 * label on each tick, and wires both buttons. Every way out goes through dismiss, which reads the
 * continueChosen flag set by the click handlers and passes the matching button id to mListener.
 * Both buttons are lateinit, so bindContentView must have bound them before setupViews or any
 * timer tick touches them.
 */
package com.syrolio.redpacket.dialog

import android.os.CountDownTimer
import android.view.View
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.yootala.R
import com.hjq.shape.view.ShapeTextView
import app.ui.setSafeClickListener
import resource.AppContext

class RedPacketExitDialog : YOBaseDialogFragment() {

    private lateinit var continueButton: ShapeTextView
    private lateinit var leaveButton: ShapeTextView
    var mListener: IndexCallback? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only the leave handler sets this to false; dismiss reads it.
     */
    private var continueChosen: Boolean = true

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_red_packet_exit
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isDialogCancelable(): Boolean = false

    private fun startCountDown() {
        // Cancels any earlier timer so a repeated call cannot leave two timers that each dismiss
        // the dialog.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                var seconds = (millisUntilFinished / 1000).toInt()
                // Integer division truncates, so with 2400 ms left seconds is 2 and the label
                // shows 3; the +1 makes the label count 3, 2, 1 instead of 2, 1, 0.
                continueButton.text = AppContext.getString(R.string.fs_red_packet_dialog_exit_continue) + "" + (seconds + 1) + ""
            }
        }.also { it.start() }
    }

    override fun setupViews() {
        startCountDown()
        continueButton.setSafeClickListener {
            continueChosen = true
            dismiss()
        }
        leaveButton.setSafeClickListener {
            continueChosen = false
            dismiss()
        }
    }


    override fun bindContentView(rootView: View) {
        continueButton = rootView.findViewById(R.id.fs_red_packet_dialog_exit_stv_continue)!!
        leaveButton = rootView.findViewById(R.id.fs_red_packet_dialog_exit_stv_leave)!!
    }

    override fun dismiss() {
        super.dismiss()
        // Reports which button closed the dialog; the countdown running out counts as continue.
        if (continueChosen) {
            mListener?.onIndexSelected(R.id.fs_red_packet_dialog_exit_stv_continue)
        } else {
            mListener?.onIndexSelected(R.id.fs_red_packet_dialog_exit_stv_leave)
        }
        // Cancelling here stops a pending timer from dismissing the dialog and calling the
        // listener a second time after a button press.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks that would otherwise write to the button after its view is gone.
        countDownTimer?.cancel()
    }
}
