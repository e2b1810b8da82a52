/*
 * Shows a centred login/register protocol prompt that cannot be dismissed by back press or an
 * outside tap, so the user must press one of its two buttons. The base dialog inflates the layout,
 * calls bindContentView to look up the views, and then calls onViewsReady to attach click
 * handlers. Each button sends its own view id to the listener set through setListener and then
 * closes the dialog. The caller can tell agree from disagree only by comparing that id.
 */
package com.dravorio.yologinbase.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import listener.ContactListActionListener

class LoginOrRegisterProtocalYootalaDialog : YOBaseDialogFragment() {

    /**
     * Set by the caller before showing. While it is null, the buttons still close the dialog but
     * report nothing.
     */
    private var listener: ContactListActionListener? = null

    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }

    private var disagreeBtn:ShapeTextView? = null

    private var agreeBtn:ShapeTextView? = null

    private var titleTv: TextView? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_login_or_register_protocal_contala_layout
    }

    /**
     * Together with the three overrides below, this turns off every way of closing the dialog
     * other than the two buttons.
     */
    override fun isContentClickDismissEnabled(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelable2(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
    * 自定义主题
    * */
    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)

    }

    override fun setupViews() {

    }

    /**
     * This relies on bindContentView having already filled the button fields. If either field is
     * still null, the safe call skips it and that button does nothing.
     */
    override fun onViewsReady() {
        super.onViewsReady()
        disagreeBtn?.setOnClickListener(this::onDisagreeClick)
        agreeBtn?.setOnClickListener(this::onAgreeClick)
    }

    override fun bindContentView(contentView: View) {
        titleTv = contentView.findViewById(R.id.contala_login_or_register_protocal_title_tv)
        disagreeBtn = contentView.findViewById(R.id.contala_login_or_register_protocal_disagree_tv)
        agreeBtn = contentView.findViewById(R.id.contala_login_or_register_protocal_sagree_tv)
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    /**
     * The listener is notified before dismiss, so it runs while the dialog is still attached.
     */
    private fun onDisagreeClick(v: View) {
        listener?.onAction(R.id.contala_login_or_register_protocal_disagree_tv)
        this.dismiss()
    }

    private fun onAgreeClick(v: View) {
        // 隐私协议
        listener?.onAction(R.id.contala_login_or_register_protocal_sagree_tv)
        this.dismiss()
    }

}
