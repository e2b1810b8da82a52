/*
 * Shows a login or registration agreement prompt that cannot be cancelled; the user must tap agree
 * or disagree, since back presses and outside taps do not close it. setupViews turns the tip
 * string into a SpannableString and marks two highlighted phrases inside it as links to agreement
 * pages. onViewsReady wires the buttons, and each one reports its view id to the optional listener
 * and then dismisses. Links open through openWebPage, which routes to the in-app web view with the
 * URL carried in a YOWebKitParam.
 */
package com.dravorio.yologinbase.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import router.ARouterHolder
import listener.ContactListActionListener
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView
import resource.AppContext

class LoginOrRegisterProtocalDialog : YOBaseDialogFragment() {
    private var titleView: TextView? = null
    private var disagreeButton: ShapeTextView? = null
    private var agreeButton: ShapeTextView? = null
    private var listener: ContactListActionListener? = null

    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }

    /**
     * All three cancel hooks return false, so only the two buttons can close the dialog.
     */
    override fun isCancelable2(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_fs_login_or_register_protocal_layout

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
    }

    override fun setupViews() {
        // The same tip string is loaded again for contentTip and contentTip1. Offsets found in
        // those strings are valid in titleBuilder only because all three hold identical text.
        val titleBuilder =
            SpannableString(AppContext.getString(R.string.login_or_register_protocal_content_tip))
        val contentTip: String = AppContext.getString(R.string.login_or_register_protocal_content_tip)
        val privacyTip: String =
            AppContext.getString(R.string.login_or_register_protocal_content_tip_light1)
        // indexOf finds only the first occurrence and returns -1 when the phrase is absent, in
        // which case no link is added. For example, the tip "Read A and B" with the phrase "A"
        // gives index 5 and length 1, so the span covers characters 5 up to but not including 6.
        val privacyIndex: Int = contentTip.indexOf(privacyTip)
        val privacyLength: Int =
            AppContext.getString(R.string.login_or_register_protocal_content_tip_light1).length
        if (privacyIndex >= 0) {
            titleBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The first phrase opens agreement page type 3 and the second opens type 4;
                    // the current log-enabled flag is passed along with the type.
                    openWebPage(
                        YOGlobalHttpConfig.getAgreementUrl(
                            AppEnv.isLogEnabled(),
                            3
                        )
                    )
                }

                // The link text is drawn in color_EDE57F without an underline, replacing the
                // default link style.
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_EDE57F
                        )
                    )
                    ds.setUnderlineText(false)
                }
            }, privacyIndex, privacyIndex + privacyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val contentTip1: String = AppContext.getString(R.string.login_or_register_protocal_content_tip)
        val privacyTip1: String =
            AppContext.getString(R.string.login_or_register_protocal_content_tip_light2)
        // The second phrase is located independently of the first, so the two can appear in either
        // order in the tip.
        val privacyIndex1: Int = contentTip1.indexOf(privacyTip1)
        val privacyLength1: Int =
            AppContext.getString(R.string.login_or_register_protocal_content_tip_light2).length
        if (privacyIndex1 >= 0) {
            titleBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebPage(
                        YOGlobalHttpConfig.getAgreementUrl(
                            AppEnv.isLogEnabled(),
                            4
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_EDE57F
                        )
                    )
                    ds.setUnderlineText(false)
                }
            }, privacyIndex1, privacyIndex1 + privacyLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is needed for ClickableSpan.onClick to receive taps, and the
        // transparent highlight removes the coloured background shown while a link is pressed.
        titleView?.setText(titleBuilder)
        titleView?.setMovementMethod(LinkMovementMethod.getInstance())
        titleView?.setHighlightColor(
            ContextCompat.getColor(
                AppContext.getContext(),
                android.R.color.transparent
            )
        )
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // The listener call is a safe call, so with no listener set a tap only dismisses the
        // dialog.
        disagreeButton?.setOnClickListener { v: View? ->
            listener?.onViewClick(R.id.qx_login_or_register_protocal_disagree_tv)
            dismiss()
        }
        agreeButton?.setOnClickListener { v: View? ->
            listener?.onViewClick(R.id.qx_login_or_register_protocal_sagree_tv)
            dismiss()
        }
    }

    override fun bindContentView(content: View) {
        titleView = content.findViewById<TextView>(R.id.qx_login_or_register_protocal_title_tv)
        disagreeButton =
            content.findViewById<ShapeTextView>(R.id.qx_login_or_register_protocal_disagree_tv)
        agreeButton =
            content.findViewById<ShapeTextView>(R.id.qx_login_or_register_protocal_sagree_tv)
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return false
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Sends a YOWebKitParam that carries the URL plus fixed flags, under the "WEBKIT_PARAMS" key,
     * to the "/fswebview/index" route through ARouter. The web page opens on top while this dialog
     * stays shown.
     */
    fun openWebPage(url: String) {
        ARouterHolder.getInstance().build("/fswebview/index").withSerializable(
            "WEBKIT_PARAMS",
            YOWebKitParam(
                "",
                url,
                "",
                0,
                "",
                "",
                "",
                false,
                false,
                true,
                false,
                false,
                false,
                0,
                0
            )
        ).navigation()
    }
}
