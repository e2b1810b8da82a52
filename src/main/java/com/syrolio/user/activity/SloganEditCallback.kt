/*
 * Save listener for the slogan edit dialog that dismisses the dialog and submits non-empty text
 * through the activity along with the slogan TextView.
 */
package com.syrolio.user.activity

import android.text.TextUtils
import android.widget.TextView
import com.syrolio.user.dialog.EditPersonBottomDialog

class SloganEditCallback(private val activity: UserInfoDetailYOActivity2) :
    EditPersonBottomDialog.SaveListener {
    override fun onSave(content: String?) {
        // Null or empty text is ignored, and the dialog stays open.
        if (!TextUtils.isEmpty(content)) {
            UserInfoDetailYOActivity2.getEditPersonDialog(activity)?.dismiss()
            val tv: TextView = UserInfoDetailYOActivity2.getBinding(activity).tvSlogan
            UserInfoDetailYOActivity2.invokeEditInfo(activity, tv, content!!)
        }
    }
}
