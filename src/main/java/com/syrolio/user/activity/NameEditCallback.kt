/*
 * Save listener for the name edit dialog that dismisses the dialog and submits non-empty text
 * through the activity along with the name TextView.
 */
package com.syrolio.user.activity

import android.text.TextUtils
import android.widget.TextView
import com.syrolio.user.dialog.EditNameBottomDialog

class NameEditCallback(private val activity: UserInfoDetailYOActivity2) :
    EditNameBottomDialog.SaveListener {
    override fun onSave(content: String?) {
        // Null or empty input is ignored, and the dialog stays open.
        if (!TextUtils.isEmpty(content)) {
            UserInfoDetailYOActivity2.getEditNameDialog(activity)?.dismiss()
            val tv: TextView = UserInfoDetailYOActivity2.getBinding(activity).mTvName
            UserInfoDetailYOActivity2.invokeEditInfo(activity, tv, content!!)
        }
    }
}
