/*
 * A tip dialog offers close, continue and certify controls. bindContentView looks up the three
 * views and onViewsReady attaches the click handlers. Continue and certify first dismiss the
 * dialog and then pass their own view id to mListener, so the caller can tell them apart. Close
 * only dismisses.
 */
package com.dravorio.mine.dialog

import android.view.View
import app.ui.setSafeClickListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

class CreatAuthTipDialog : YOBaseDialogFragment() {

    override fun getContentLayoutId(): Int = R.layout.dialog_creat_auth_tip
    override fun isCanceledOnTouchOutside(): Boolean = true

    private var mIVClose: View? = null
    private var mTvContinue: View? = null
    private var mTvGoCertify: View? = null

    /**
     * Receives R.id.mTvContinue or R.id.mTvGoCertify; if null, those buttons just close the
     * dialog.
     */
    var mListener: IndexCallback? = null
    override fun dismiss() {
        super.dismiss()
    }

    override fun setupViews() {
    }

    override fun onViewsReady() {
        mIVClose?.setSafeClickListener { dismiss() }
        mTvContinue?.setSafeClickListener {
            dismiss()
            mListener?.onIndexSelected(R.id.mTvContinue)
        }
        mTvGoCertify?.setSafeClickListener {
            dismiss()
            mListener?.onIndexSelected(R.id.mTvGoCertify)
        }
    }

    override fun bindContentView(parent: View) {
        mIVClose = parent.findViewById(R.id.mIVClose)
        mTvContinue = parent.findViewById(R.id.mTvContinue)
        mTvGoCertify = parent.findViewById(R.id.mTvGoCertify)
    }
}
