package com.dravorio.yologinbase.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView

class UserAccountBlockedNewDialog : YOBaseDialogFragment() {
    /**
     * These are nullable rather than lateinit, so a view missing from the layout leaves its field
     * null and the safe calls below just skip it.
     */
    var iKnowBtn: ShapeTextView? = null
    var contentView: TextView? = null
    var appealBtn: ShapeTextView? = null
    var content: String? = null
    var account: String? = null
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_login_user_blocked_new_layout
    }

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    private fun onIKnowClick(v: View) {
        this@UserAccountBlockedNewDialog.dismiss()
    }

    /**
     * Dismisses before launchAppeal, so the appeal step runs with this dialog already closing.
     */
    private fun onAppealClick(v: View) {
        this@UserAccountBlockedNewDialog.dismiss()
        launchAppeal()
    }

    fun launchAppeal() {
        hostActivity
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        this@UserAccountBlockedNewDialog.account =
            args.getString("USER_QX_ACCOUNT_BLOCKED_ACCOUNT_KEY")
        this@UserAccountBlockedNewDialog.content =
            args.getString("USER_QX_ACCOUNT_BLOCKED_CONTENT_KEY")
    }

    override fun setupViews() {
        // Null content leaves the text view empty.
        contentView?.text = this@UserAccountBlockedNewDialog.content
    }

    override fun onViewsReady() {
        super.onViewsReady()
        iKnowBtn?.setOnClickListener { this@UserAccountBlockedNewDialog.onIKnowClick(it) }
        appealBtn?.setOnClickListener { this@UserAccountBlockedNewDialog.onAppealClick(it) }
    }

    override fun bindContentView(parent: View) {
        this.contentView =
            parent.findViewById<TextView>(R.id.qx_tv_login_user_disabled_qx_new_content)
        appealBtn = parent.findViewById<ShapeTextView>(R.id.qx_btn_login_user_qx_new_disabled_to_appeal)
        iKnowBtn = parent.findViewById<ShapeTextView>(R.id.qx_btn_login_user_disabled_qx_new_i_know)
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }
}
