/*
 * Bottom sheet offering delete, edit and cancel. Delete and edit dismiss and then report their
 * view id to the IndexCallback, while cancel only dismisses. Views are looked up in
 * bindContentView and clicks are wired in onViewsReady through the nullable fields, so a missing
 * view simply gets no listener.
 */
package com.dravorio.mine.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.setSafeClickListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

class GreetEditDialog : YOBaseDialogFragment() {
    private var deleteView: TextView? = null
    private var editView: TextView? = null
    private var cancelView: TextView? = null
    /**
     * Readable from outside, but assignable only through setMListener.
     */
    var listener: IndexCallback? = null
        private set
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_greet_edit
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {
    }

    override fun onViewsReady() {
        deleteView?.setSafeClickListener {
            dismiss()
            listener?.onIndexSelected(R.id.tv_delete)
        }
        editView?.setSafeClickListener {
            dismiss()
            listener?.onIndexSelected(R.id.tv_edit)
        }
        cancelView?.setSafeClickListener {
            dismiss()
        }
    }

    override fun bindContentView(parent: View) {
        deleteView = parent.findViewById(R.id.tv_delete)
        editView = parent.findViewById(R.id.tv_edit)
        cancelView = parent.findViewById(R.id.tv_cancel)
    }

    fun setMListener(listener: IndexCallback?) {
        this.listener = listener
    }

    companion object
}
