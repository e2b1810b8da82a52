/*
 * Non-cancelable warning dialog whose text comes from a message argument, falling back to a
 * default string resource when that message is null or empty. The companion also keeps one pending
 * message for the whole process: savePendingMessage stores it, and showPendingTip later shows it
 * once on a given activity and then clears it.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.log.AppLog
import com.dravorio.call.businessfs.CallManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext

class WarnTipDialog : YOBaseDialogFragment() {

    private var message: String? = null
    private var tipButton: View? = null
    private var tipText: TextView? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_risk_warn_tip

    override fun isCancelable2(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {
        val message = this.message
        if (message == null || message.isEmpty()) {
            this.message = AppContext.getString(R.string.mine_risk_warn_tip_content)
        }
        tipText?.text = this.message
    }

    override fun bindContentView(parent: View) {
        tipButton = parent.findViewById(R.id.tv_fy_warn_tip_btn)
        tipText = parent.findViewById(R.id.tv_fy_warn_tip_text)
        tipButton?.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
            }
            GlobalScope.launch(Dispatchers.Main) {
                dismiss()
            }.viewLifecycleJob(view)
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null) {
            val str = args.getString(StringDecoder.decode("", ""))
            // Runs as soon as newInstance attaches the bundle, before the views exist; a missing
            // key becomes an empty string, which setupViews then swaps for the default text.
            this.message = str ?: ""
        }
    }

    companion object {
        private var pendingMessage: String? = null

        fun newInstance(message: String?): WarnTipDialog {
            val fragment = WarnTipDialog()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), message)
            fragment.arguments = args
            return fragment
        }

        fun savePendingMessage(message: String) {
            pendingMessage = message
        }

        fun showPendingTip(activity: BaseYoActivity?) {
            val message = pendingMessage
            // Does nothing, and keeps the message for a later call, when there is no message or no
            // activity, when the activity disables warn tips, or when a call is connected now.
            if (message == null || message.isEmpty() ||
                activity == null ||
                activity.isEnableWarnTip().not() ||
                CallManager.getInstance().isCallConnectedNow() ||
                activity == null
            ) {
                return
            }
            AppLog.logVerboseNoTag("" + pendingMessage + "" + activity.javaClass.simpleName)
            val dialog = newInstance(pendingMessage)
            val fm = activity.supportFragmentManager
            dialog.show(fm, WarnTipDialog::class.simpleName)
            // Cleared only after show, so a skipped attempt leaves the message pending and a shown
            // message is not shown again.
            pendingMessage = null
        }
    }

}
