/*
 * A dialog fragment that warns before account cancellation. It shows an HTML tip built from a
 * limit in its arguments and two counters read from DataStoreUtils, then reports which of three
 * controls was tapped. newInstance stores the limit, and showWithCallback stores the callback and
 * shows the dialog. bindContentView has to fill the view fields before setupViews uses them. The
 * callback lives only in a field, so a fragment rebuilt by the system has no callback and taps do
 * nothing.
 */
package com.dravorio.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import crypto.StringDecoder
import resource.AppContext
import store.AccountCancelKeys
import app.ui.setSafeClickListener

class AccountCancelTipDialog : YOBaseDialogFragment() {
    // Receives 1 for cancel, 0 for confirm and 2 for close
    private var callback: ((Int) -> Unit)? = null

    fun showWithCallback(
        manager: FragmentManager,
        tag: String?,
        callback: ((Int) -> Unit)?
    ) {
        // The callback is assigned before show so that it is in place by the time setupViews wires
        // the click listeners.
        this.callback = callback
        super.show(manager, tag)
    }

    private var lastCancelCount = 0
    private var totalCancelCount = 0

    override fun getContentLayoutId() = R.layout.dialog_mine_account_cancel_tip

    override fun setupViews() {
        // Both counters default to 0 when unset; the as Int cast throws if a value of another type
        // was stored under the key.
        lastCancelCount = DataStoreUtils.readValue(AccountCancelKeys.lastCancelKey(), 0) as Int
        totalCancelCount = DataStoreUtils.readValue(AccountCancelKeys.totalCancelKey(), 0) as Int
        // Bundle.getInt yields 0 for a missing key, and the whole argument is null when the
        // fragment has no arguments at all.
        tipContent?.text = HtmlCompat.fromHtml(
            AppContext.getFormatString(
                R.string.mine_cancel_account_tip_info,
                arguments?.getInt(ARG_KEY),
                this.lastCancelCount,
                this.totalCancelCount
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Nothing here dismisses the dialog; each tap only hands its code to the callback.
        cancelButton?.setSafeClickListener {
            callback?.invoke(1)
        }
        confirmButton?.setSafeClickListener {
            callback?.invoke(0)
        }
        closeIcon?.setSafeClickListener {
            callback?.invoke(2)
        }
    }

    private var closeIcon: ImageView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var tipContent: TextView? = null
    /**
     * These lookups must run before setupViews; any view still null there is skipped by the safe
     * calls.
     */
    override fun bindContentView(parent: View) {
        closeIcon = parent.findViewById(R.id.iv_close_dialog)
        cancelButton = parent.findViewById(R.id.tv_cancel)
        confirmButton = parent.findViewById(R.id.tv_confirm)
        tipContent = parent.findViewById(R.id.tv_tip_content)
    }

    companion object {
        /**
         * The same key is used to write the limit in newInstance and to read it in setupViews.
         */
        private val ARG_KEY = StringDecoder.decode("", "")

        fun newInstance(
            consecutiveLimit: Int
        ): AccountCancelTipDialog {
            val args = Bundle()
            val fragment = AccountCancelTipDialog()
            // Keeping the limit in arguments lets it survive fragment recreation, which the
            // callback field does not.
            args.putInt(ARG_KEY, consecutiveLimit)
            fragment.arguments = args
            return fragment
        }
    }
}
