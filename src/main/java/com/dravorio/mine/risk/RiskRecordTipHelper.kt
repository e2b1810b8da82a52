/*
 * Picks one of three risk-record dialogs from a tips bean and shows it in the activity's fragment
 * manager, tagged with the dialog's class simple name. The record-before-tip dialog leads on to
 * the record-start dialog when it reports a change for its countdown button id. Both of these
 * dialogs take the bean's content.
 */
package com.dravorio.mine.risk

import androidx.fragment.app.FragmentActivity
import com.dravorio.mine.http.bean.RiskRecordTipsBean
import com.dravorio.yootala.R
import crypto.StringDecoder

class RiskRecordTipHelper(
    private val activity: FragmentActivity,
    private val tipsBean: RiskRecordTipsBean?
) {

    fun showTipForType() {
        // Nothing is shown when the bean or its type is null, or when the type matches none of the
        // three keys; the first matching branch wins.
        tipsBean?.type?.let {
            when {
                it == StringDecoder.decode("", "") -> showRecordAudioBeforeTip(
                    tipsBean.wide,
                    tipsBean.high,
                )
                // Both audit branches use one dialog and differ only in the auditing flag; a null
                // content becomes an empty string.
                it == StringDecoder.decode("", "") -> showAuditResultTip(true, tipsBean.content ?: "")
                it == StringDecoder.decode("", "") -> showAuditResultTip(false, tipsBean.content ?: "")
            }
        }
    }

    private fun showAuditResultTip(pass: Boolean, content: String?) {
        val dialog = PayShowAudioAuditResultTipDialog()
        dialog.auditing = pass
        dialog.content = content
        dialog.show(activity.supportFragmentManager, PayShowAudioAuditResultTipDialog::class.java.simpleName)
    }

    private fun showRecordAudioStart(forceShow: Boolean, text: String? = null, delayMillis: Long = 0L) {
        val dialog = PayShowRecordAudioStartDialog()
        dialog.recordPath = tipsBean?.content
        dialog.setMListener(EmptyDialogListener())
        dialog.show(activity.supportFragmentManager, PayShowRecordAudioStartDialog::class.java.simpleName)
    }

    private fun showRecordAudioBeforeTip(width: Int?, height: Int?) {
        val dialog = PayShowRecordAudioBeforeTipDialog()
        dialog.primaryCode = width
        dialog.secondaryCode = height
        // The countdown is fixed at 15000 ms, which is 15 seconds.
        dialog.setCountDownMillis(15000L)
        val content = tipsBean?.content ?: ""
        dialog.imageUrl = content
        dialog.mListener = (object : OnChangeListener {
            override fun onChange(what: Int, value: Boolean) {
                // Only the countdown button id opens the start dialog; any other reported id is
                // ignored.
                if (R.id.qx_recharge_voice_before_count_down_btn == what) {
                    showRecordAudioStart(false)
                }
            }
        })
        dialog.show(activity.supportFragmentManager, PayShowRecordAudioBeforeTipDialog::class.java.simpleName)
    }

    /**
     * No-op listener given to the start dialog so it always has a callback object.
     */
    class EmptyDialogListener : OnChangeListener {
        override fun onChange(what: Int, value: Boolean) {}
    }
}
