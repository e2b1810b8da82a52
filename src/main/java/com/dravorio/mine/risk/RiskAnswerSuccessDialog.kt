/*
 * Shows a success message taken from the arguments, with a single confirm button. readArguments
 * stores the text, then setupViews shows it and attaches the listener. Confirm dismisses the
 * dialog and then calls the callback with true and the button's id.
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

class RiskAnswerSuccessDialog : YOBaseDialogFragment() {

    private var confirmButton: ShapeTextView? = null
    private var callback: ContactUtils? = null
    private var contentView: TextView? = null
    private var content: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_answer_success_layout
    }

    override fun bindContentView(dialogView: View) {
        // This dialog can be cancelled. Cancelling closes it without calling the callback, so the
        // caller hears nothing in that case.
        isCancelable = true
        confirmButton = dialogView.findViewById(R.id.risk_start_answer_success_btn_tv)
        contentView = dialogView.findViewById(R.id.dialog_risk_success_content_tv)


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
        confirmButton?.setOnClickListener { view ->
            dismiss()
            // Confirm reports true, while every other dialog in this package reports false.
            callback?.invoke(true, null, null, null, R.id.risk_start_answer_success_btn_tv)

        }
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        content = arguments.getString(StringDecoder.decode("",""), "")
    }

    fun setCallback(callback: ContactUtils?) {
        this.callback = callback
    }
}
