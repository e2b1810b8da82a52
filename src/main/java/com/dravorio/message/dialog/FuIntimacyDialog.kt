/*
 * Simple dialog that inflates a fixed layout and closes either on a touch outside it or when its
 * confirm button is tapped.
 */
package com.dravorio.message.dialog

import android.view.View
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

class FuIntimacyDialog : YOBaseDialogFragment() {
    lateinit var confirmButton: TextView

    override fun getContentLayoutId(): Int {
        return R.layout.fu_intimacy_dialog
    }


    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setupViews() {

    }


    override fun bindContentView(view: View) {
        confirmButton = view.findViewById(R.id.fu_btn_confirm)
        // The confirm button only dismisses the dialog, and no other action is attached to it
        // here.
        confirmButton.setOnClickListener { view ->
           dismiss() }
    }

    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener?) {
    }

    interface OnBtnClickListener

}
