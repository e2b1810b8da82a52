package com.dravorio.yologinbase.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.hjq.shape.view.ShapeTextView
import resource.AppContext

class UserAccountBlockedDialog : YOBaseDialogFragment() {
    lateinit var mContentV: TextView
    lateinit var mIKnowBtn: ShapeTextView
    lateinit var mCustomServiceBtn: Button
    var content: String? = null
    var account: String? = null
    override fun getGravity(): Int = Gravity.CENTER

    override fun isContentClickDismissEnabled() = false

    override fun isCancelable() = false

    override fun isCancelable2() = false

    override fun isCanceledOnTouchOutside() = false
    override fun getContentLayoutId() = R.layout.dialog_login_user_fsblocked_layout

    private fun onIKnowClick(v: View) {
        dismiss()
    }

    private fun onCustomServiceClick(v: View) {
        openQqChat()
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        // A missing key leaves the field null; null content shows an empty text view and makes
        // openQqChat do nothing.
        account = args.getString("USER_QX_ACCOUNT_BLOCKED_ACCOUNT_KEY")
        content = args.getString("USER_QX_ACCOUNT_BLOCKED_CONTENT_KEY")

    }

   fun openQqChat() {
        try {
            // With no content, or no fullwidth-colon "QQ：" marker in it, temp is -1 and no chat is
            // started.
            val temp = content?.indexOf("QQ\uff1a") ?: -1
            if (temp >= 0) {
                // skip the "QQ：" prefix to get the number
                val qqNumber = content!!.substring(temp + 3)
                // For content "Contact QQ：12345", temp is 8 and the substring starts at 11, giving
                // uin=12345; any text after the number is carried into the link as well.
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qqNumber"
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showDelayed(AppContext.getString(R.string.pls_install_qq_software))
        }
    }

    override fun setupViews() {
        mContentV.text = content
    }

    override fun onViewsReady() {
        super.onViewsReady()
        mIKnowBtn.setOnClickListener { onIKnowClick(it) }
        mCustomServiceBtn.setOnClickListener { onCustomServiceClick(it) }
    }

    override fun bindContentView(parent: View) {
        this.mContentV =
            parent.findViewById<TextView>(R.id.tv_qxlogin_user_disabled_content)
        mIKnowBtn = parent.findViewById(R.id.btn_qxlogin_user_disabled_i_know)
        mCustomServiceBtn =
            parent.findViewById(R.id.btn_login_user_disabled_to_custom_service)
    }

    companion object
}
