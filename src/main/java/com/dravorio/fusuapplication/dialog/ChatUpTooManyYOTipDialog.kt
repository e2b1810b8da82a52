/*
 * A centered, non-cancellable tip dialog that shows caller-supplied text with close, confirm and
 * reject controls. Each control reports its own view id to the listener and then dismisses the
 * dialog. The caller sets content, hideCloseIcon and listener on the instance. bindContentView
 * fills the view fields, setupViews applies the text and icon visibility, and onViewsReady wires
 * the clicks.
 */
package com.dravorio.fusuapplication.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import listener.ContactListActionListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

class ChatUpTooManyYOTipDialog : YOBaseDialogFragment() {

    var content: String? = null
    /**
     * Only true changes anything; false keeps whatever visibility the layout gives the close icon.
     */
    var hideCloseIcon: Boolean = false
    /**
     * May be null, in which case every control just dismisses the dialog.
     */
    var listener:ContactListActionListener?=null

    private var closeIcon: ImageView? = null
    private var contentText: TextView? = null
    private var rejectText: TextView? = null
    private var confirmText: TextView? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_chat_up_too_many_tip_dailog
    }

    override fun isCancelable2(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    /**
     * Used together with usesRatioSize returning true.
     */
    override fun getWidthRatio(): Float {
        return 0.83F
    }

    override fun getHeightRatio(): Float {
        return 0F
    }

    override fun setupViews() {
        // A null content leaves the text view showing no text.
        contentText?.text = content
        if (hideCloseIcon) {
            closeIcon?.visibility = View.GONE
        }
    }

    override fun onViewsReady() {
        // The listener runs before dismiss. The id passed as the first argument is the only thing
        // that tells the listener which of the three controls was tapped.
        closeIcon?.setOnClickListener { listener?.onAction(R.id.qx_chat_up_tip_close_iv,null);dismiss() }
        confirmText?.setOnClickListener { listener?.onAction(R.id.qx_chat_up_tip_confirm_tv,null);dismiss() }
        rejectText?.setOnClickListener { listener?.onAction(R.id.qx_chat_up_tip_reject_tv,null);dismiss() }
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return false
    }

    override fun bindContentView(contentView: View) {
        closeIcon = contentView.findViewById(R.id.qx_chat_up_tip_close_iv)
        contentText = contentView.findViewById(R.id.qx_chat_tip_content_tv)
        rejectText = contentView.findViewById(R.id.qx_chat_up_tip_reject_tv)
        confirmText = contentView.findViewById(R.id.qx_chat_up_tip_confirm_tv)
    }

    companion object

}
