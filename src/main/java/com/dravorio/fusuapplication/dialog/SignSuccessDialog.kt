/*
 * Shows a sign-in success dialog that reads a title and an optional number text from its fragment
 * arguments. bindContentView() looks up the views and wires the close button. setupViews() then
 * fills the views, always showing the same bundled coin image.
 */
package com.dravorio.fusuapplication.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import app.log.AppLog
import app.ui.setSafeClickListener

class SignSuccessDialog : YOBaseDialogFragment() {

    // --- UI components ---
    private lateinit var iconView: YOSafetySimpleDraweeView
    private lateinit var coinText: TextView
    private lateinit var numText: TextView
    private lateinit var tipsText: TextView
    private lateinit var closeButton: ImageView

    // --- Lifecycle ---
    override fun getContentLayoutId(): Int = R.layout.dialog_sign_success

    override fun bindContentView(parent: View) {
        iconView = parent.findViewById(R.id.success_ivIcon)
        coinText = parent.findViewById(R.id.success_tvCoin)
        closeButton = parent.findViewById(R.id.success_btnClose)
        tipsText = parent.findViewById(R.id.success_tvTips)
        numText = parent.findViewById(R.id.success_tvNum)

        closeButton.setSafeClickListener {
            dismiss()
        }
    }

    override fun setupViews() {
        // Missing arguments fall back to empty strings, so a dialog created without arguments
        // shows a blank title and hides the number text.
        val title = arguments?.getString(ARG_TITLE) ?: ""
        val desc = arguments?.getString(ARG_SUBTITLE) ?: ""
        val value = arguments?.getString(ARG_NUMBER) ?: ""
        // The number argument is written to the verbose log only in test mode.
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag(SignSuccessDialog::class.simpleName.toString() + "" + value)
        }
        FrescoImageHelper.showResourceImage(iconView, R.mipmap.fs_home_sign_item_ic_coin_large)

        coinText.text = title

        if (!TextUtils.isEmpty(desc)) {
            numText.visibility = View.VISIBLE
            numText.text = desc
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // the number text is empty.
            numText.visibility = View.INVISIBLE
        }
    }

    // --- Companion ---
    companion object {
        /**
         * Argument keys read in setupViews; callers must put their values under these same keys
         * for the dialog to show them.
         */
        private val ARG_TITLE = StringDecoder.decode("", "")
        private val ARG_SUBTITLE = StringDecoder.decode("", "")
        private val ARG_ICON = StringDecoder.decode("", "")
        private val ARG_NUMBER = StringDecoder.decode("", "")
        private val ARG_TIP = StringDecoder.decode("", "")
    }
}
