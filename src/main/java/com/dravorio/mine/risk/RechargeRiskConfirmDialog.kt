/*
 * Asks the user to confirm a recharge that was flagged as risky, and reports which button was
 * pressed, along with the consent checkbox state, through RiskConfirmListener. The type string
 * decides the button labels and whether the consent row is shown. Both buttons set confirmed
 * before closing, so the dismiss override calls onDismiss only when the dialog closes some other
 * way. Set the listener with setRiskConfirmListener after construction; init does not use it.
 */
package com.dravorio.mine.risk

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yootala.R
import com.hjq.shape.view.ShapeTextView

@StabilityInferred(parameters = 0)
class RechargeRiskConfirmDialog(
    private val context: Context,
    private val content: String,
    private val type: String
) : Dialog(context, R.style.dialog) {
    private var contentText: TextView? = null
    private var consentCheckBox: CheckBox? = null
    private var consentLayout: LinearLayout? = null
    private var confirmButton: ShapeTextView? = null
    private var cancelButton: ShapeTextView? = null
    private var listener: RiskConfirmListener? = null
    /**
     * Set by either button before dismiss(), so a close caused by a button is not also reported as
     * onDismiss.
     */
    private var confirmed = false
    /**
     * Example: a back press cancels the dialog, Dialog.cancel() calls dismiss() with confirmed
     * still false, and onDismiss fires. Tapping confirm calls onConfirm and then dismisses without
     * calling onDismiss.
     */
    override fun dismiss() {
        super.dismiss()
        if (!confirmed) {
            listener?.onDismiss()
        }
    }

    /**
     * The order matters: setContentView must run before initViews can find the views, and
     * updateContent and bindListeners dereference those views with !!.
     */
    init {
        setContentView(R.layout.dialog_recharge_risk_confirm_layout)
        initViews()
        updateContent()
        bindListeners()
    }

    fun initViews() {
        contentText = findViewById(R.id.risk_tv_recharge_consume_hint_content)
        consentCheckBox = findViewById(R.id.risk_cb_recharge_consume_hint)
        consentLayout = findViewById(R.id.risk_charge_consume_hint_layout)
        confirmButton = findViewById(R.id.risk_btn_recharge_consume_hint_yes)
        cancelButton = findViewById(R.id.risk_btn_recharge_consume_hint_cancel)
    }

    fun updateContent() {
        // Empty content keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(content)) {
            contentText!!.text = content
        }
        // Both types change the button labels to continue and cancel recharge; FORCE_POP also
        // hides the consent row. The checkbox inside that row is still read, so its unchanged
        // state is reported.
        if (type == RiskCheckBean.TYPE_NOT_CONFIRMED || type == RiskCheckBean.TYPE_FORCE_POP) {
            confirmButton!!.text = context.getString(R.string.continue_recharge)
            cancelButton!!.text = context.getString(R.string.cancel_recharge)
            if (type == RiskCheckBean.TYPE_FORCE_POP) {
                consentLayout?.visibility = View.GONE
            }
        } else if (type == RiskCheckBean.TYPE_NOT_REAL_NAME) {
        }
    }

    fun bindListeners() {
        confirmButton!!.setOnClickListener { v: View? ->
            confirmed = true
            if (listener != null) {
                listener!!.onConfirm(consentCheckBox!!.isChecked)
            }
            dismiss()
        }
        cancelButton!!.setOnClickListener { v: View? ->
            confirmed = true
            if (listener != null) {
                listener!!.onCancel(consentCheckBox!!.isChecked)
            }
            dismiss()
        }
    }

    fun setRiskConfirmListener(listener: RiskConfirmListener?) {
        this.listener = listener
    }

    /**
     * Each button tap produces exactly one onConfirm or onCancel call; a close without a button
     * tap produces onDismiss.
     */
    interface RiskConfirmListener {
        fun onDismiss()
        fun onConfirm(isAgreed: Boolean)
        fun onCancel(isAgreed: Boolean)
    }
}
