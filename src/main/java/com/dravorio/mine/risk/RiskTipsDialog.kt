/*
 * A dialog fragment anchored to the bottom of the screen that can't be cancelled. It shows a
 * title, content and two button labels read from its arguments bundle, and reports taps through a
 * five-argument callback whose last argument is the tapped view's id. readArguments fills the
 * fields, bindContentView finds the views, and setupViews copies the texts into them and wires the
 * clicks, so it relies on both running first. Tapping the safe-tip text opens the stored URL,
 * passing the stored seconds as milliseconds.
 */
package com.dravorio.mine.risk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import crypto.StringDecoder as StringCodec
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.syrolio.discover.RouteNavigation
import com.hjq.shape.view.ShapeTextView

class RiskTipsDialog : YOBaseDialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var url: String? = null
    private var seconds: Int = 0
    private var closeIcon: ImageView? = null
    private var titleText: TextView? = null
    private var contentText: TextView? = null
    private var leftButton: ShapeTextView? = null
    private var rightButton: ShapeTextView? = null
    private var safeTipText: TextView? = null
    /**
     * In the shown code, every call passes false, three nulls and a view id, so receivers tell the
     * taps apart by the id.
     */
    private var clickListener: ((Boolean, Any?, Any?, Any?, Int) -> Unit)? = null

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * The close icon only reports its id and leaves dismissing to the listener; the two buttons
     * dismiss first, then report.
     */
    private fun bindClicks() {
        closeIcon?.setOnClickListener {
            clickListener?.invoke(
                false,
                null,
                null,
                null,
                R.id.dialog_risk_answer_tip_close1_iv
            )
        }
        leftButton?.setOnClickListener {
            dismiss()
            clickListener?.invoke(false, null, null, null, R.id.risk_left_btn_tv)
        }
        rightButton?.setOnClickListener {
            dismiss()
            clickListener?.invoke(false, null, null, null, R.id.risk_right_btn_tv)
        }
        // Does nothing when no URL was given; seconds are widened to Long milliseconds, so 5
        // becomes 5000.
        safeTipText?.setOnClickListener {
            url?.let { link ->
                RouteNavigation.openUrl(link, true, 1, seconds * 1000L)
            }
        }
    }

    fun setOnDialogResultListener(listener: ((Boolean, Any?, Any?, Any?, Int) -> Unit)?) {
        this.clickListener = listener
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_tips_layout
    }

    /**
     * Missing keys leave the strings null and seconds at 0, the Bundle.getInt default.
     */
    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        title = arguments.getString(KEY_TITLE)
        content = arguments.getString(KEY_CONTENT)
        leftText = arguments.getString(KEY_LEFT_TEXT)
        rightText = arguments.getString(KEY_RIGHT_TEXT)
        url = arguments.getString(KEY_URL)
        seconds = arguments.getInt(KEY_SECONDS)

    }

    override fun setupViews() {

        titleText?.text = title
        contentText?.text = content
        leftButton?.text = leftText
        rightButton?.text = rightText
        bindClicks()
    }

    override fun bindContentView(view: View) {
        // Set here as well as in the isCancelable override, so back presses and outside taps don't
        // close the dialog.
        isCancelable = false
        closeIcon = view.findViewById(R.id.dialog_risk_answer_tip_close1_iv)
        titleText = view.findViewById(R.id.dialog_risk_tip_title_tv)
        contentText = view.findViewById(R.id.dialog_risk_tip_content_tv)
        leftButton = view.findViewById(R.id.risk_left_btn_tv)
        rightButton = view.findViewById(R.id.risk_right_btn_tv)
        safeTipText = view.findViewById(R.id.tv_ac1_safe_tip)
    }

    /**
     * Bundle keys read by readArguments; callers must store their values under these same keys.
     */
    companion object {
        val KEY_CONTENT = StringCodec.decode("", "")
        val KEY_TITLE = StringCodec.decode("", "")
        val KEY_LEFT_TEXT = StringCodec.decode("", "")
        val KEY_RIGHT_TEXT = StringCodec.decode("", "")
        val KEY_URL = StringCodec.decode("", "")
        val KEY_SECONDS = StringCodec.decode("", "")
    }
}
