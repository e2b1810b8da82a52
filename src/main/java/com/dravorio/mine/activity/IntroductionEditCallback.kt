package com.dravorio.mine.activity

import android.text.TextUtils
import com.syrolio.user.dialog.EditPersonBottomDialog

/** Saves a non-empty introduction from the edit dialog: closes the dialog and applies the new text. */
internal class IntroductionEditCallback(private val self: MyProfileActivity) : EditPersonBottomDialog.SaveListener {
    override fun onSave(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            self.editPersonDialog?.dismiss()
            self.editBaseInfo(self.binding.etIntroduction, content!!)
        }
    }
}
