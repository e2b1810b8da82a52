/*
 * Dismisses the activity's popup, then updates the block state if the loaded user is blocked, or
 * shows the block dialog otherwise.
 */
package com.syrolio.user.activity

import android.view.View

class PopupSafeClickLaunch2(val view: View, val activity: UserInfoDetailYOActivity) { fun run() {
    activity.callDismissPopup()

    // A null userInfo counts as not blocked, so the dialog is shown.
    if (activity.userInfo?.isBlock() == true) {
        activity.callUpdateBlockState()
    } else {
        activity.callShowBlockDialog()
    } } }
