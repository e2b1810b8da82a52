package com.dravorio.mine.dialog

import android.view.View
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper

/**
 * Risk reminder shown during a video call: the server's message is a picture. "Has" marks the risk as
 * confirmed, which the hang-up request then reports once; "no" just closes.
 */
class VideoCallRiskTipDialog : YOBaseDialogFragment() {
    private var riskMessage: String? = null

    fun setRiskMessage(message: String?) {
        riskMessage = message
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_video_call_risk_tip_layout

    override fun bindContentView(contentView: View) {
        FrescoImageHelper.showNetworkImage(
            contentView.findViewById<YOSafetySimpleDraweeView>(R.id.riskConfirmTipContentIv), riskMessage
        )
        contentView.findViewById<View>(R.id.tv_btn_has).setOnClickListener {
            setRiskConfirmed(true)
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_btn_no).setOnClickListener { dismiss() }
    }

    override fun setupViews() {
        isCancelable = false
    }

    companion object {
        private var riskConfirmed = false

        @JvmStatic
        fun newInstance(): VideoCallRiskTipDialog = VideoCallRiskTipDialog()

        @JvmStatic
        fun isRiskConfirmed(): Boolean = riskConfirmed

        @JvmStatic
        fun setRiskConfirmed(confirmed: Boolean) {
            riskConfirmed = confirmed
        }
    }
}
