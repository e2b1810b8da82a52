/*
 * Takes text from the edit-person dialog, closes that dialog and uploads the text together with
 * the slogan text view.
 */
package com.syrolio.user.activity

import android.text.TextUtils
import com.syrolio.user.dialog.EditPersonBottomDialog

class SloganSaveListener(val activity: UserInfoDetailYOActivity) : EditPersonBottomDialog.SaveListener {
    override fun onSave(slogan: String?) {
        // Null or empty text is ignored, and the dialog stays open.
        if (!TextUtils.isEmpty(slogan)) {
            activity.personEditDialog?.dismiss()
            activity.callUploadEditedInfo(activity.binding.tvSlogan, slogan!!)
        }
    }
}
