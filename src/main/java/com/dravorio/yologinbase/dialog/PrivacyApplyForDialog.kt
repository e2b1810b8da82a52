/*
 * Shows the launch privacy consent dialog, which cannot be dismissed. It turns two phrases inside
 * its body text into tappable links that open agreement pages in the app's web view route. The
 * base dialog binds the views first, then setupViews applies the link spans, then onViewsReady
 * attaches the agree and disagree handlers. Each button closes the dialog and passes its own view
 * id to the listener, which decides what consent means.
 */
package com.dravorio.yologinbase.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView
import listener.ContactListActionListener
import resource.AppContext
import router.ARouterHolder

class PrivacyApplyForDialog : YOBaseDialogFragment() {

    private var listener: ContactListActionListener? = null

    lateinit var agreePrivacyBtn: ShapeTextView
    lateinit var disAgreeBtn: TextView
    /**
     * Its text is replaced by a SpannableString in setPrivacySpans, so that method must run after
     * bindContentView.
     */
    lateinit var privacyContentTvTwo: TextView

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_launch_privacy_apply_for_layout
    }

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

    override fun setupViews() {
        // 设置隐私文案点击
        setPrivacySpans()
    }

    override fun onViewsReady() {
        agreePrivacyBtn.setOnClickListener(this::onAgreeClick)
        disAgreeBtn.setOnClickListener(this::onDisagreeClick)
    }

    override fun bindContentView(contentView: View) {
        agreePrivacyBtn = contentView.findViewById(R.id.privacy_agree_btn_tv)
        disAgreeBtn = contentView.findViewById(R.id.privacy_disagree_btn_tv)
        privacyContentTvTwo = contentView.findViewById(R.id.privacy_content_tv_two)
    }


    /**
     * Dismiss runs before the listener is told, so any dialog the listener shows next does not
     * overlap this one.
     */
    private fun onAgreeClick(v: View) {
        this.dismiss()
        // 隐私协议
        listener?.onAction(R.id.privacy_agree_btn_tv)
    }

    private fun onDisagreeClick(v: View) {
        this.dismiss()
        // 隐私协议
        listener?.onAction(R.id.privacy_disagree_btn_tv)
    }

    // 设置隐私文案点击
    private fun setPrivacySpans() {
        // The span offsets below are searched in the string resource
        // login_protocol_dialog_content_tv2 but applied to this view's text. They line up only
        // when the view shows that same resource. For example, if the agree phrase starts at index
        // 10 and is 6 characters long, the span covers characters 10 to 15.
        val text = privacyContentTvTwo.text.toString()
        val spannableString = SpannableString(text)
        //开始和结束位置
        val start = AppContext.getString(R.string.login_protocol_dialog_content_tv2)
            .indexOf(
                AppContext.getString(R.string.login_protocol_dialog_content_agree),
                0,
                false
            )
        // If the phrase is not found, indexOf returns -1. The resulting negative start makes
        // setSpan throw IndexOutOfBoundsException.
        val end = start + AppContext.getString(R.string.login_protocol_dialog_content_agree).length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The same builder is used for both links. Only the second argument differs: 3
                // here and 4 for the privacy link.
                openWebPage(YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 3))
            }

            // Colours the link text and removes the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(AppContext.getContext(), R.color.color_EDE57F)
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val start2 = AppContext.getString(R.string.login_protocol_dialog_content_tv2)
            .indexOf(
                AppContext.getString(R.string.login_protocol_dialog_content_privacy),
                0,
                false
            );
        val end2 = start2 + AppContext.getString(R.string.login_protocol_dialog_content_privacy).length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebPage(YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled(), 4))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(AppContext.getContext(), R.color.color_EDE57F)
                ds.isUnderlineText = false
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The spans are attached to the copy, so the copy must be assigned back to the view for
        // them to appear.
        privacyContentTvTwo.text = spannableString
        //需要这么一行代码才能生效
        privacyContentTvTwo.movementMethod = LinkMovementMethod.getInstance()
        //去掉背景色,否则设置了ClickableSpan后，背景会变色
        privacyContentTvTwo.highlightColor =
            ContextCompat.getColor(AppContext.getContext(), android.R.color.transparent)
    }

    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }

    //打开webView
    private fun openWebPage(webUrl: String) {
        // The title bar is hidden and the navigation bar is kept. The receiving page reads these
        // settings from the serialized param.
        val webKitParam =  YOWebKitParam(
            url = webUrl,
            isShowNativeTitleLayout = false)

        // The param travels under the key WEBKIT_PARAMS, so the page registered at
        // /fswebview/index must read that same key.
        ARouterHolder.c().a("/fswebview/index")
            .withSerializable("WEBKIT_PARAMS", webKitParam)
            .navigation()
    }
}
