/*
 * Shows a simple prompt dialog whose title, message, confirm label and cancel-button visibility
 * are staged through chainable setters. The staged values are applied once, in onCreate, to the
 * views of the dialog_check_destory layout. Callers set the values and the listener, then show the
 * dialog; values set after onCreate has run are not pushed to the views. Cancel notifies the
 * listener and dismisses, while confirm only notifies, so the listener decides whether the dialog
 * closes.
 */
package com.dravorio.yologinbase.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dravorio.yologinbase.R

/**
 * 只是带有提示性内容的弹窗，可以自定义标题、提示内容、确定按钮的弹窗
 */
class CheckDestroyDialog(context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    /**
     * These staged values are read only in onCreate. A null or empty title or content leaves that
     * view as the layout defines it, and an empty confirm text keeps the layout's label.
     */
    private var title: String? = null
    private var content: String? = null
    private var confirmText: String? = null
    private var cancelVisibility: Int = View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check_destory)

        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvContent = findViewById<TextView>(R.id.tv_content)
        btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnConfirm = findViewById<TextView>(R.id.btn_confirm)

        // The listener is optional, and the dialog closes on cancel whether or not one is set.
        btnCancel.setOnClickListener {
            if (listener != null) {
                listener!!.onCancel()
            }
            this@CheckDestroyDialog.dismiss()
        }

        // Confirm never dismisses here, so the listener's onConfirm must call dismiss if the
        // dialog should close.
        btnConfirm.setOnClickListener {
            if (listener != null) {
                listener!!.onConfirm()
            }
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
            tvContent.visibility = View.VISIBLE
        }

        // This is applied unconditionally, so the default VISIBLE shows the button unless
        // setCancelVisibility passed GONE or INVISIBLE.
        btnCancel.visibility = cancelVisibility

        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.text = confirmText
        }
        // The back key can cancel the dialog, and closing it that way does not call the listener's
        // onCancel.
        setCancelable(true)
    }

    /**
     * 设置取消按钮是否显示
     */
    fun setCancelVisibility(visibility: Int): CheckDestroyDialog {
        cancelVisibility = visibility
        return this
    }

    /**
     * 设置确定按钮文字
     */
    fun setConfirmText(text: String): CheckDestroyDialog {
        confirmText = text
        return this
    }

    /**
     * 设置Dialog的提示内容区域内容
     */
    fun setDialogContent(content: String): CheckDestroyDialog {
        this.content = content
        return this
    }

    /**
     * 设置Dialog标题
     */
    fun setDialogTitle(title: String): CheckDestroyDialog {
        this.title = title
        return this
    }

    interface ActionListener {
        fun onConfirm()

        fun onCancel()

        abstract class ListenerDefaults {
            companion object {
                @JvmStatic
                fun onCancelClick(listener: ActionListener) {

                }
            }
        }
    }

    private var listener: ActionListener? = null

    /**
     * This replaces any earlier listener; passing null makes both buttons skip their callbacks.
     */
    fun setOnBtnClickListener(listener: ActionListener?) {
        this.listener = listener
    }
}
