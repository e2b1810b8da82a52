/*
 * Shows a one-button message dialog. setContent stores the text, and bindContentView both displays
 * it and connects the button to the optional listener. Because setupViews is empty, the text
 * reaches the view only through bindContentView.
 */
package com.dravorio.youicomponet.dialog.common

import android.view.View
import android.widget.TextView
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

/**
 * 公共弹窗
 */
class SingleBtnDialog : YOBaseDialogFragment() {
    private var listener: OnBtnClickListener? = null
    private lateinit var tvContent: TextView
    private lateinit var btnConfirm: TextView
    private var content: String? = null

    /**
     * Returns this so calls can be chained. It must be called before bindContentView runs, because
     * calling it afterwards leaves the displayed text unchanged.
     */
    fun setContent(content: String): SingleBtnDialog {
        this.content = content
        return this
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_single_btn
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setupViews() {

    }

    /**
     * A confirm tap calls onConfirm only when a listener is set, and it does not dismiss the
     * dialog.
     */
    override fun bindContentView(parent: View) {
        tvContent = parent.findViewById(R.id.tv_content)
        btnConfirm = parent.findViewById(R.id.btn_confirm)
        btnConfirm.setOnClickListener { listener?.onConfirm() }
        tvContent.text = content
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    interface OnBtnClickListener {
        fun onConfirm()
    }
}
