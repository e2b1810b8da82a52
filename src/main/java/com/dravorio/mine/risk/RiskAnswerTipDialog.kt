/*
 * Shows a tip dialog with a title and content from the arguments, a close icon and a question
 * button. readArguments stores both strings and setupViews shows them, then attaches the
 * listeners. The dialog cannot be cancelled, so the only ways out are the two click handlers, and
 * each reports to the callback with its own view id.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import util.function.ContactUtils

class RiskAnswerTipDialog : YOBaseDialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var closeIcon: ImageView? = null
    private var contentView: TextView? = null
    private var questionButton: ShapeTextView? = null
    private var titleText: TextView? = null
    private var callback: ContactUtils? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_answer_tip_layout
    }

    override fun bindContentView(dialogView: View) {
        // The isCancelable override below returns false whatever is set here, so anything that
        // reads the flag also sees false.
        setCancelable(false)
        closeIcon = dialogView.findViewById(R.id.dialog_risk_answer_tip_close1_iv)
        titleText = dialogView.findViewById(R.id.dialog_risk_tip_title_tv)
        contentView = dialogView.findViewById(R.id.dialog_risk_tip_content_tv)
        questionButton = dialogView.findViewById(R.id.risk_start_answer_question_btn_tv)
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun setupViews() {

        titleText?.text = title

        contentView?.text = content

        bindClickListeners()
    }

    override fun getWidthRatio(): Float = 0.853f

    override fun getHeightRatio(): Float = 0f

    override fun usesRatioSize(): Boolean = true


    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        // getString without a default returns null for a missing key. The TextView then shows that
        // field as empty.
        title = arguments.getString(titleArgKey)
        content = arguments.getString(contentArgKey)
    }

    private fun bindClickListeners() {
        // The close icon only reports the click; the caller decides whether to dismiss.
        closeIcon?.setOnClickListener { view ->
            callback?.invoke(false, null, null, null, R.id.dialog_risk_answer_tip_close1_iv)

        }
        // The dialog dismisses first and then reports the question button's id, so the caller's
        // handler runs after the dialog is closed.
        questionButton?.setOnClickListener { view ->
            dismiss()
            callback?.invoke(false, null, null, null, R.id.risk_start_answer_question_btn_tv)


        }
    }

    fun setCallback(callback: ContactUtils?) {
        this.callback = callback
    }

    companion object {
        @JvmField
        val contentArgKey = StringDecoder.decode("","")
        @JvmField
        val titleArgKey   = StringDecoder.decode("","")
    }

}
