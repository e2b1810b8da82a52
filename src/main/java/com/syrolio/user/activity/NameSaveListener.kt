/*
 * Takes the name entered in the edit-name dialog, closes that dialog and passes the name with the
 * name text view to the activity's upload call.
 */
package com.syrolio.user.activity

import android.text.TextUtils
import com.syrolio.user.dialog.EditNameBottomDialog

class NameSaveListener(val activity: UserInfoDetailYOActivity) : EditNameBottomDialog.SaveListener {
    override fun onSave(name: String?) {
        // Null or empty input is ignored, and the dialog stays open.
        if (!TextUtils.isEmpty(name)) {
            activity.nameEditDialog?.dismiss()
            activity.callUploadEditedInfo(activity.binding.mTvName, name!!)
        }
    }
}
