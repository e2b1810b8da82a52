/*
 * Shows the result of a video check in a bottom dialog, with one button whose action depends on
 * auditing. When auditing is true, the button fetches getKefuInfo and opens its URL, or falls back
 * to a P2P chat. Otherwise it opens RiskVideoRecordActivity with videoRecords. The caller must set
 * contentMessage, auditing and videoRecords before the views are bound, because bindContentView
 * and setupViews read them.
 */
package com.dravorio.mine.risk

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.syrolio.discover.RouteNavigation
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.AccountConfig
import app.util.ResponseValidator

@StabilityInferred(parameters = 0)
class PayShowVideoResultTipDialog : YOBaseDialogFragment() {
    private var titleText: TextView? = null
    private var contentText: TextView? = null
    private var contactButton: ShapeTextView? = null
    var contentMessage: String? = null
    private var listener: OnChangeListener? = null
    /**
     * Has three states. For true, the title is the auditing title and the button opens contact.
     * For false, the title is not-pass, the button is selected and relabelled to restart, and it
     * opens recording. For null, the title is also not-pass but the button keeps its layout text,
     * is not selected, and still opens recording.
     */
    var auditing: Boolean? = null
    /**
     * Handed unchanged to RiskVideoRecordActivity.RecordLauncher when the button is tapped with
     * auditing not true.
     */
    var videoRecords:ArrayList<String> = arrayListOf()
    override fun bindContentView(rootView: View) {
        isCancelable = false
        titleText = rootView.findViewById(R.id.tb_recharge_video_tip_title_tv)
        contentText = rootView.findViewById(R.id.tb_recharge_video_tip_content_tv)
        contactButton = rootView.findViewById(R.id.tb_recharge_video_contact_btn)
        bindListeners()
        // The selected state, and so the ShapeTextView's selected styling, is on only when
        // auditing is exactly false.
        contactButton?.isSelected= auditing == false
        if (auditing == false) {
            contactButton?.text = getString(R.string.risk_charge_audio_record_restart)
        }
    }

    override fun setupViews() {
        titleText?.text = getString(R.string.risk_charge_audio_audit_not_pass_title)
        contentText?.text = contentMessage
        // This branch sets the final title: the auditing title only for true, the not-pass title
        // for false or null.
        if (auditing == true) {
            titleText?.text = getString(R.string.risk_charge_audio_auditing_title)
        } else {
            titleText?.text = getString(R.string.risk_charge_audio_audit_not_pass_title)
        }
    }

    fun bindListeners() {
        contactButton?.setOnClickListener { view ->
            val host = requireActivity()
            dismiss()
            if (auditing == true) {
                // Observes with the activity as the lifecycle owner, so the result is still
                // delivered after this dialog has been dismissed.
                MineViewModel.getKefuInfo("").observe(host, Observer { response ->
                    if (ResponseValidator.isSuccess(response)) {
                        // open the online service page when it is enabled, otherwise fall back to chat
                        if (response?.data!=null&&response.data?.isOpen!!){
                            response.data?.url?.let { RouteNavigation.openUrl(it) }
                        }else{
                            // Opens a P2P chat with AccountConfig.primaryAccount as the session
                            // id.
                            val sessionId =
                                AccountConfig.primaryAccount
                            host.let {
                                YOChatHostActivity.ChatHostLauncher(
                                    it,
                                    sessionId,
                                    sessionType = SessionTypeEnum.P2P
                                ).launch()
                            }
                        }
                    }
                })

            } else {
                // Launches from the activity that AppStateYOComponent reports as current, not from
                // the captured host.
                val currentActivity = AppStateYOComponent.getCurrentActivity()
                RiskVideoRecordActivity.RecordLauncher(currentActivity!!,videoRecords).launch()
            }
        }
    }

    fun setMListener(listener: OnChangeListener?) {
        this.listener = listener
    }


    override fun getContentLayoutId(): Int {
        return R.layout.dialog_pay_record_video_tip_layout
    }


    override fun getHeightRatio(): Float {
        return 0f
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

    override fun dismiss() {
        super.dismiss()
    }
}
