/*
 * A bottom, full-width dialog that tells the user an audio audit is still pending or was rejected,
 * and offers a contact button. The caller sets content and auditing before the dialog is shown.
 * setupViews then picks the title from auditing and shows content as the body. bindContentView
 * makes the dialog non-cancelable, finds the views and wires the contact button, which reaches
 * customer service the same way as ChargeTipsDialog.
 */
package com.dravorio.mine.risk

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.syrolio.discover.RouteNavigation
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.AccountConfig
import app.util.ResponseValidator

//审核中或审核拒绝
class PayShowAudioAuditResultTipDialog : YOBaseDialogFragment() {
    var titleView: TextView? = null
    var contentView: TextView? = null

    var contactButton: ShapeTextView? = null

    var content: String? = null
    /**
     * Three states collapse to two titles: only true selects the pending title, and both null and
     * false select the rejected one.
     */
    var auditing: Boolean? = null

    var mListener: OnChangeListener? = null

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun getWidthRatio(): Float {
        return 1.0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_pay_audio_audit_tip_layout
    }

    override fun setupViews() {
        titleView?.text = getString(R.string.risk_charge_audio_audit_not_pass_title)
        contentView?.text = content
        // For example, auditing = true shows the pending title, while auditing = null falls to the
        // else branch and shows the rejected title.
        if (auditing != null && auditing as Boolean) {
            titleView?.text = getString(R.string.risk_charge_audio_auditing_title)
        } else {
            titleView?.text = getString(R.string.risk_charge_audio_audit_not_pass_title)
        }
    }

    override fun bindContentView(view: View) {
        setCancelable(false)
        titleView = view.findViewById(R.id.tb_recharge_voice_audit_tip_title_tv)
        contentView = view.findViewById(R.id.tb_recharge_voice_audit_tip_content_tv)
        contactButton = view.findViewById(R.id.tb_recharge_voice_audit_contact_btn)

        bindContactListener()
    }

    fun bindContactListener() {
        contactButton?.setOnClickListener {
            // The activity is taken before dismiss, so that the response is observed against the
            // host activity instead of this fragment, which is being closed, and the chat launch
            // still has a context.
            val host = requireActivity()
            dismiss()
            MineViewModel.getKefuInfo("").observe(host) { data ->
                if (ResponseValidator.isSuccess(data)) {
                    // An open service with a url opens the page. Otherwise a P2P chat with the
                    // primary account starts. A failed response does nothing.
                    if (data?.data != null && data.data!!.isOpen) {
                        data.data?.url?.let { url ->
                            RouteNavigation.openUrl(url)
                        }
                    } else {
                        YOChatHostActivity.ChatHostLauncher(
                            host, AccountConfig.primaryAccount, sessionType =
                                SessionTypeEnum.P2P
                        ).launch()
                    }
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
