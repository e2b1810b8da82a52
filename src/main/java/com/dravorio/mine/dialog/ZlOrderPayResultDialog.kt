/*
 * Shows a payment-result dialog whose title, description and button label are set through
 * chainable setters before the views are bound. bindContentView reads those stored values once. It
 * reveals the status and description views only when their text is non-empty, and replaces the
 * button label only when one was given. Tapping the button reports its view id to mListener
 * without dismissing the dialog.
 */
package com.dravorio.mine.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

/**
 * 订单支付回调弹窗.
 */
class ZlOrderPayResultDialog : YOBaseDialogFragment() {

    var mListener: IndexCallback? = null

    private lateinit var payStatusView: TextView

    private lateinit var payDescView: TextView

    lateinit var sureButton: TextView

    private var title: String? = null

    private var content: String? = null

    private var buttonText: String? = null

    /**
     * Each setter returns this so calls can be chained. The values are read only in
     * bindContentView, so changes made after binding do not reach the views.
     */
    fun setButtonText(buttonText: String): ZlOrderPayResultDialog {
        this.buttonText = buttonText
        return this
    }

    fun setContent(content: String): ZlOrderPayResultDialog {
        this.content = content
        return this
    }

    fun setTitle(title: String): ZlOrderPayResultDialog {
        this.title = title
        return this
    }

    override fun getContentLayoutId() = R.layout.layout_dialog_zl_order_pay

    override fun isCanceledOnTouchOutside() = true

    override fun getThemeRes() = com.dravorio.youicomponet.R.style.FuSuBottomSheetDialogs

    override fun setupViews() {

    }

    override fun bindContentView(view: View) {
        payStatusView = view.findViewById(R.id.tvPayStatus)
        payDescView = view.findViewById(R.id.tvPayDesc)
        sureButton = view.findViewById(R.id.tvSure)
        sureButton.setOnClickListener {
            mListener?.onIndexSelected(R.id.tvSure)
        }

        // Null or empty text leaves the view at the visibility its layout gives it.
        if (!TextUtils.isEmpty(title)) {
            payStatusView.text = title
            payStatusView.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(content)) {
            payDescView.text = content
            payDescView.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(buttonText)) {
            sureButton.text = buttonText
        }
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.83f
    }

}
