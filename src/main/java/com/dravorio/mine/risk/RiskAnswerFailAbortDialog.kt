/*
 * Shows a failure dialog with a message and two buttons; the user can leave it only by pressing
 * one of them. readArguments stores the message text and setupViews copies it into the view, so
 * the arguments must be read before setupViews runs. Each button calls the callback with false and
 * its own view id, then dismisses. The caller can tell the buttons apart only by that id, and a
 * dialog with no callback set just closes.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import util.function.ContactUtils

class RiskAnswerFailAbortDialog : YOBaseDialogFragment() {

    private var cancelButton: ShapeTextView? = null
    private var confirmButton: ShapeTextView? = null
    private var contentView: TextView? = null
    private var callback: ContactUtils? = null
    private var content: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_answer_fail_abort_layout
    }

    override fun bindContentView(dialogView: View) {
        // Back presses and outside taps can't cancel the dialog, so every exit goes through a
        // button click and reaches the callback.
        isCancelable = false
        cancelButton = dialogView.findViewById(R.id.risk_start_answer_abort_cancel_btn_tv)
        confirmButton = dialogView.findViewById(R.id.risk_start_answer_abort_confirm_btn_tv)
        contentView = dialogView.findViewById(R.id.dialog_risk_fail_content_tv)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun setupViews() {

        contentView?.text = content

        bindClickListeners()
    }

    override fun getWidthRatio(): Float = 0.853f

    override fun getHeightRatio(): Float = 0f

    override fun usesRatioSize(): Boolean = true

    private fun bindClickListeners() {
        cancelButton?.setOnClickListener { view ->
            callback?.invoke(false, null, null, null, R.id.risk_start_answer_abort_cancel_btn_tv)
            dismiss()

        }
        confirmButton?.setOnClickListener { view ->
            callback?.invoke(false, null, null, null, R.id.risk_start_answer_abort_confirm_btn_tv)
            dismiss()

        }
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        // The Bundle key comes from StringDecoder.decode. If the key is missing, getString's
        // default gives an empty message, never null.
        content = arguments.getString(StringDecoder.decode("",""), "")
    }

    fun setCallback(callback: ContactUtils?) {
        this.callback = callback
    }
}
