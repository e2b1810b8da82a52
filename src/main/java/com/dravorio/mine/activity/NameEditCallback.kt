package com.dravorio.mine.activity

import android.text.TextUtils
import com.syrolio.user.dialog.EditNameBottomDialog

/** Saves a non-empty name from the edit dialog: closes the dialog and applies the new name. */
internal class NameEditCallback(private val self: MyProfileActivity) : EditNameBottomDialog.SaveListener {
    override fun onSave(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            self.editNameDialog?.dismiss()
            self.editBaseInfo(self.binding.etName, content!!)
        }
    }
}
