/*
 * Two-button dialog whose title, content, confirm label and cancel-button visibility are set
 * through chainable setters. bindContentView finds the views, wires both buttons to listener and
 * applies the stored values, so setter calls made after that leave the shown views unchanged.
 */
package com.dravorio.youicomponet.dialog.common

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

class DoubleBtnDialog : YOBaseDialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var confirmText: String? = null
    /**
     * Passed straight to the cancel button as a View visibility constant, and the default 0 is
     * View.VISIBLE.
     */
    private var visibility = 0

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView

    private var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        /**
         * The empty default lets implementers override only onConfirmClick.
         */
        fun onCancelClick() {}
        fun onConfirmClick()
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_double_btn
    }

    override fun setupViews() {
    }

    override fun bindContentView(parent: View) {
        tvTitle = parent.findViewById(R.id.tv_title)
        tvContent = parent.findViewById(R.id.tv_content)
        btnCancel = parent.findViewById(R.id.btn_cancel)
        btnConfirm = parent.findViewById(R.id.btn_confirm)
        // Cancel tells the listener and then dismisses, while confirm only tells the listener, so
        // closing after confirm is left to it.
        btnCancel.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            listener?.onConfirmClick()
        }

        // Title and content are shown only when non-empty; otherwise their views keep the
        // visibility the layout gives them.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
            tvContent.visibility = View.VISIBLE
        }
        btnCancel.visibility = visibility
        // An empty or unset confirmText keeps the layout's own label.
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.text = confirmText
        }
    }

    /**
     * Touching outside the dialog never closes it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Each setter returns this so calls can be chained, for example setTitle(a).setContent(b).
     */
    fun setTitle(title: String): DoubleBtnDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): DoubleBtnDialog {
        this.content = content
        return this
    }

    fun setConfirmText(text: String): DoubleBtnDialog {
        this.confirmText = text
        return this
    }

    fun setBtnVisibility(visibility: Int): DoubleBtnDialog {
        this.visibility = visibility
        return this
    }

}
