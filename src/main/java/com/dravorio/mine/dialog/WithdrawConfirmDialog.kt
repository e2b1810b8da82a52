/*
 * Asks the user to confirm a points withdrawal, showing the amount and points cost from
 * withdrawInfo. The caller must set withdrawInfo before setupViews runs. The texts are read only
 * there, so later changes to withdrawInfo do not reach the screen. Cancel dismisses the dialog.
 * Confirm and the service-charge text leave it open and only report their view id to mListener,
 * which decides what happens next.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.TextView
import com.dravorio.mine.http.bean.MinePointsWithdrawBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import crypto.StringDecoder

class WithdrawConfirmDialog : YOBaseDialogFragment() {
    var withdrawInfo: MinePointsWithdrawBean? = null
    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var cancelButton: TextView
    lateinit var confirmButton: TextView
    lateinit var serviceChargeView: TextView
    var mListener: OnActionListener? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_withdraw_confirm

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun setupViews() {
        titleView.text = String.format(getString(R.string.mine_points_withdraw_unit), withdrawInfo?.amount)
        // When withdrawInfo or its integral is null, the text comes from StringDecoder instead.
        val integralStr = withdrawInfo?.integral ?: StringDecoder.decode("","")
        contentView.text = String.format(getString(R.string.mine_points_cost_unit), integralStr.toString())
    }

    override fun bindContentView(parent: View) {
        titleView = parent.findViewById(R.id.tv_title)
        contentView = parent.findViewById(R.id.tv_content)
        cancelButton = parent.findViewById(R.id.btn_cancel)
        confirmButton = parent.findViewById(R.id.fs_btn_confirm)
        serviceChargeView = parent.findViewById(R.id.withdraw_service_charge_tv)
        cancelButton.setOnClickListener { onCancelClick(it) }
        confirmButton.setOnClickListener { onConfirmClick(it) }
        serviceChargeView.setOnClickListener { onServiceChargeClick(it) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The dialog is not dismissed here; with no listener set, the tap does nothing.
        mListener?.onAction(R.id.fs_btn_confirm)
    }

    private fun onServiceChargeClick(v: View) {
        mListener?.onAction(R.id.withdraw_service_charge_tv)
    }

    interface OnActionListener {
        fun onAction(rid: Int)
    }
}
