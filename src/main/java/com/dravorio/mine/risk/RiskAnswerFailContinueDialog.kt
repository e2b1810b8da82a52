/*
 * Shows a failure dialog whose message and continue-button label both come from the fragment
 * arguments. Callers fill the Bundle using the companion keys. readArguments stores both strings
 * and setupViews puts them on screen, so the arguments must be read first. Back and outside taps
 * can't cancel it. Cancel and continue each call the callback with false and their own view id,
 * then dismiss. That id is the only thing that separates the two outcomes.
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

class RiskAnswerFailContinueDialog : YOBaseDialogFragment() {

    private var contentText: String =  ""
    private var buttonText: String = ""
    private var cancelButton: ShapeTextView? = null
    private var continueButton: ShapeTextView? = null
    private var contentView: TextView? = null
    private var callback: ContactUtils? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_answer_fail_conintue_layout
    }

    override fun bindContentView(dialogView: View) {
        isCancelable = false
        cancelButton = dialogView.findViewById(R.id.risk_start_answer_cancel_btn_tv)
        continueButton = dialogView.findViewById(R.id.risk_start_answer_continue_btn_tv)
        contentView = dialogView.findViewById(R.id.dialog_risk_fail_content_tv)
    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun setupViews() {

        contentView?.text = contentText

        // The button label comes from the caller too. If buttonTextArgKey is missing, the continue
        // button shows empty text.
        continueButton?.text = buttonText

        bindClickListeners()
    }

    override fun getWidthRatio(): Float = 0.853f

    override fun getHeightRatio(): Float = 0f

    override fun usesRatioSize(): Boolean = true

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        contentText = arguments.getString(contentArgKey, "")
        buttonText = arguments.getString(buttonTextArgKey, "")
    }

    private fun bindClickListeners() {
        cancelButton?.setOnClickListener { view ->
            callback?.invoke(false, null, null, null, R.id.risk_start_answer_cancel_btn_tv)
            dismiss()

        }
        continueButton?.setOnClickListener { view ->
            callback?.invoke(false, null, null, null, R.id.risk_start_answer_continue_btn_tv)
            dismiss()

        }
    }

    fun setCallback(callback: ContactUtils?) {
        this.callback = callback
    }

    companion object {
        @JvmField
        val contentArgKey = StringDecoder.decode("","")
        @JvmField
        val buttonTextArgKey   = StringDecoder.decode("","")
    }

}
