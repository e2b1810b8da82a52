/*
 * A dialog for account deletion offers delete, contact and close buttons. Click handlers are
 * attached in bindContentView itself. Delete and contact report their view id to mListener before
 * dismissing, and close only dismisses.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.RelativeLayout
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeButton

class DeleteAccountDialog : YOBaseDialogFragment(){

    /**
     * These lateinit fields throw if read before bindContentView assigns them.
     */
    private lateinit var deleteButton: ShapeButton
    private lateinit var contactButton: ShapeButton
    private lateinit var closeButton: RelativeLayout
    /**
     * Receives R.id.mSbDelete or R.id.mSbContact; if null, those buttons only close the dialog.
     */
    var mListener: IndexCallback? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_delete_account
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setupViews() {
    }

    override fun bindContentView(parent: View) {
        closeButton = parent.findViewById(R.id.btn_close)
        deleteButton = parent.findViewById(R.id.mSbDelete)
        contactButton = parent.findViewById(R.id.mSbContact)

        closeButton.setOnClickListener { dismiss() }
        deleteButton.setOnClickListener {
           mListener?.onIndexSelected(R.id.mSbDelete)
            dismiss()
        }

        contactButton.setOnClickListener {

            mListener?.onIndexSelected(R.id.mSbContact)
            dismiss()
        }
    }

}
