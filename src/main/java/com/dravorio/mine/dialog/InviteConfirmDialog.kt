/*
 * Asks the user to confirm an invite to a person, showing that person's avatar and nickname.
 * setupViews reads the person once, so callers must pass it with setPersonsBean before the views
 * are set up. A null person sends a null avatar to the image helper and sets the name text to
 * null.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.TextView
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper

class InviteConfirmDialog : YOBaseDialogFragment() {

    private lateinit var avatarView: YOSafetySimpleDraweeView
    private lateinit var nicknameView: TextView
    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView

    private var person: PersonsBean? = null
    private var listener: IndexCallback? = null

    fun setPersonsBean(person: PersonsBean?) {
        this.person = person
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_invite_confirm
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun bindContentView(parent: View) {
        avatarView = parent.findViewById(R.id.iv_avatar)
        nicknameView = parent.findViewById(R.id.tv_name)
        cancelView = parent.findViewById(R.id.btn_cancel)
        confirmView = parent.findViewById(R.id.fs_btn_confirm)


        // Click listeners are attached at bind time rather than in setupViews; cancel only
        // dismisses.
        cancelView.setOnClickListener {
            dismiss()
        }
        // Confirm reports fs_btn_confirm but does not dismiss the dialog itself.
        confirmView.setOnClickListener {
            listener?.onIndexSelected(R.id.fs_btn_confirm)
        }
    }

    override fun setupViews() {
        FrescoImageHelper.showImage(avatarView, person?.avatar)
        nicknameView.text = person?.nickname
    }

    fun setMListener(listener: IndexCallback?) {
        this.listener = listener
    }
}
