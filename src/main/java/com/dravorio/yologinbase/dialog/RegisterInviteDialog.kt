/*
 * Asks for an optional invite code during registration. The dialog can be dismissed freely, and
 * the field may be prefilled with a code set beforehand. When the user commits, the typed text and
 * the commit button's id go to the listener through onActionWithText, and then the dialog closes.
 */
package com.dravorio.yologinbase.dialog

import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import listener.ContactListActionListener

class RegisterInviteDialog : YOBaseDialogFragment() {

    private var listener: ContactListActionListener? = null

    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }

    /**
     * Holds the prefill value from setInviteCode and is overwritten with the typed text on commit.
     */
    private var inviteCode:String? = null

    lateinit var agreePrivacyBtn: ShapeTextView
    lateinit var inviteEdit: ShapeEditText

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_register_invite
    }

    override fun isContentClickDismissEnabled(): Boolean {
        // All four flags allow closing, so the dialog can go away without any listener call.
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCancelable2(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Prefills only a non-empty code. A null or "" code leaves the field as the layout defines it.
     */
    override fun setupViews() {
        if(!TextUtils.isEmpty(inviteCode)){
            val editable = Editable.Factory.getInstance().newEditable(inviteCode)
            inviteEdit.text = editable
        }
    }

    override fun onViewsReady() {
        agreePrivacyBtn.setOnClickListener(this::onCommitClick)
    }

    override fun bindContentView(contentView: View) {
        agreePrivacyBtn = contentView.findViewById(R.id.register_dialog_invite_commit_btn_tv)
        inviteEdit = contentView.findViewById(R.id.dialog_register_invite)
    }


    private fun onCommitClick(v: View) {
        // 点击确认
        inviteCode = inviteEdit.text.toString()
        // The text is sent even when it is empty, so the listener must handle "".
        this.listener?.onActionWithText(R.id.register_dialog_invite_commit_btn_tv, inviteCode)
        this.dismiss()
    }

    /**
     * Must be called before setupViews runs for the prefill to appear.
     */
    fun setInviteCode(inviteCode:String?){
        this.inviteCode = inviteCode
    }
}
