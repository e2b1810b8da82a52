/*
 * A bottom-anchored, non-cancelable charge notice with a title, a body and two buttons, whose four
 * texts come from its argument bundle. readArguments copies the strings into fields,
 * bindContentView finds the views, and setupViews writes the texts and attaches the click
 * handlers. If bindContentView has not run first, the null-safe calls in setupViews skip every
 * view. The confirm button only forwards to onSureAction. The customer-service button asks for
 * support info, then opens either a web page or a peer-to-peer chat, and closes the dialog.
 */
package com.dravorio.mine.risk

import android.os.Bundle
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
import crypto.StringDecoder
import app.ui.setSafeClickListener

class ChargeTipsDialog : YOBaseDialogFragment() {
    /**
     * These hold the bundle strings until setupViews copies them into the views; a missing key
     * leaves both the field and the view text null.
     */
    private var title: String? = null
    private var content: String? = null
    private var sureText: String? = null
    private var customerServiceText: String? = null

    var titleView: TextView? = null
    var contentView: TextView? = null

    var sureButton: ShapeTextView? = null
    var customerServiceButton: ShapeTextView? = null

    /**
     * Assigned by the caller; the confirm click does not dismiss the dialog itself, so any closing
     * is up to this callback.
     */
    var onSureAction: (() -> Unit)? = null

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        title = arguments.getString(ARG_TITLE)
        content = arguments.getString(ARG_CONTENT)
        sureText = arguments.getString(ARG_SURE_TEXT)
        customerServiceText = arguments.getString(ARG_CUSTOMER_SERVICE_TEXT)
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {
        titleView?.text = title
        contentView?.text = content
        sureButton?.text = sureText
        customerServiceButton?.text = customerServiceText

        // The buttons are set by bindContentView at this point; a null button simply gets no
        // listener.
        initListeners()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_pay_charge_tips
    }

    override fun bindContentView(parent: View) {
        titleView = parent.findViewById(R.id.dialog_pay_charge_tip_title_tv)
        contentView = parent.findViewById(R.id.dialog_pay_charge_tip_content_tv)

        sureButton = parent.findViewById(R.id.pay_charge_sure_btn_tv)
        customerServiceButton = parent.findViewById(R.id.pay_charge_customer_service_btn_tv)
    }

    private fun initListeners() {
        sureButton?.setSafeClickListener {
            onSureAction?.invoke()
        }
        customerServiceButton?.setSafeClickListener {
            contactCustomerService()
            // The dialog is dismissed right after the support-info request starts, without waiting
            // for its response.
            dismiss()
        }
    }

    private fun contactCustomerService() {
        // The response is acted on only when ResponseValidator accepts it. An open service with a
        // url opens that url. Missing data or a closed service opens a P2P chat with the primary
        // account. An open service with no url does nothing.
        MineViewModel.getKefuInfo("").observe(this) { data ->
            if (ResponseValidator.isSuccess(data)) {
                if (data?.data != null && data.data!!.isOpen) {
                    data.data?.url?.let { url ->
                        RouteNavigation.openUrl(url)
                    }
                } else {
                    YOChatHostActivity.ChatHostLauncher(
                        requireActivity(), AccountConfig.primaryAccount, sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
        }
    }

    /**
     * The keys used by readArguments; whoever builds the bundle must store the texts under these
     * same keys.
     */
    companion object {
        private val ARG_TITLE = StringDecoder.decode("", "")
        private val ARG_SURE_TEXT = StringDecoder.decode("", "")
        private val ARG_CUSTOMER_SERVICE_TEXT = StringDecoder.decode("", "")
        private val ARG_CONTENT = StringDecoder.decode("", "")
    }
}
