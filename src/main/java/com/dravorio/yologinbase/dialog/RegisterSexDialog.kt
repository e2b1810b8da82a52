/*
 * Shows a sex-selection step during registration. The dialog cannot be dismissed, so the user must
 * press its single button, which closes it and notifies the listener. Views are bound in
 * bindContentView, and the click handler is attached in onViewsReady. Width uses a ratio of 0.83.
 */
package com.dravorio.yologinbase.dialog

import android.view.Gravity
import android.view.View
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import listener.ContactListActionListener

//
// 说明: 性别选择
//
class RegisterSexDialog : YOBaseDialogFragment() {

    /**
     * When this is null, the button still closes the dialog but nothing is reported.
     */
    private var listener: ContactListActionListener? = null

    lateinit var agreePrivacyBtn: ShapeTextView

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_register_sex
    }

    /**
     * All four flags are false, so the button is the only way out.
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

    override fun setupViews() {}

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }


    override fun onViewsReady() {
        // Requires bindContentView to have set the lateinit button first, otherwise this throws
        // UninitializedPropertyAccessException.
        agreePrivacyBtn.setOnClickListener(this::onAgreeClick)
    }

    override fun bindContentView(contentView: View) {
        agreePrivacyBtn = contentView.findViewById(R.id.register_sex_agree_btn_tv)
    }

    override fun getWidthRatio(): Float {
        return 0.83f
    }

    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }

    /**
     * The id reported is R.id.privacy_agree_btn_tv, not this dialog's register_sex_agree_btn_tv,
     * so the listener must match on that id.
     */
    private fun onAgreeClick(v: View) {
        this.dismiss()
        // 按钮点击
        listener?.onAction(R.id.privacy_agree_btn_tv)
    }
}
