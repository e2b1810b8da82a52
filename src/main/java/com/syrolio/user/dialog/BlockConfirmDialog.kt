/*
 * Asks the user to confirm before blocking. bindContentView looks up the confirm and cancel text
 * views, and onViewsReady wires them afterwards. Cancel, or a tap outside, only closes the dialog.
 * Confirm closes it and then reports to the caller's listener.
 */
package com.syrolio.user.dialog

import android.view.View
import android.widget.TextView
import app.ui.setSafeClickListener
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

/**
 * 拉黑二次确认弹窗
 */
class BlockConfirmDialog : YOBaseDialogFragment() {

    private val isMan: Boolean by lazy {
        YOUserManager.getUserInfo()?.gender == 1
    }

    private var confirmView: TextView? = null
    private var cancelView: TextView? = null

    /**
     * The caller sets this before showing the dialog; if it is null, confirming just closes the
     * dialog.
     */
    var mListener: IndexCallback? = null

    override fun getContentLayoutId(): Int = R.layout.user_dialog_block_confirm

    override fun bindContentView(parent: View) {
        confirmView = parent.findViewById(R.id.mTvConfirm)
        cancelView = parent.findViewById(R.id.mTvCancel)
    }

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun setupViews() {
        // 无需额外初始化
    }

    override fun onViewsReady() {
        cancelView?.setSafeClickListener {
            dismiss()
        }
        confirmView?.setSafeClickListener {
            // 先关闭弹窗，再回调确认
            dismiss()
            // Passes the confirm view's id, so the listener recognises this choice by comparing it
            // with R.id.mTvConfirm.
            mListener?.onIndexSelected(R.id.mTvConfirm)
        }
    }


    override fun dismiss() {
        super.dismiss()
    }
}
