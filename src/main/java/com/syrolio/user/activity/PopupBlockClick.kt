/*
 * Handles the popup's block entry by dismissing the popup first and then branching on the user
 * info the activity holds.
 */
package com.syrolio.user.activity

import android.view.View
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel

class PopupBlockClick(
    private val view: View,
    private val activity: UserInfoDetailYOActivity2
) {
    fun invokeSuspend() {
        UserInfoDetailYOActivity2.invokeDismissPopup(activity)
        val userInfo: UserInfoYOModel? = UserInfoDetailYOActivity2.getUserInfo(activity)
        // A blocked user goes to invokeSetUserBlock, and null user info or an unblocked user shows
        // the block dialog.
        if (userInfo != null && userInfo.isBlock) {
            UserInfoDetailYOActivity2.invokeSetUserBlock(activity)
        } else {
            UserInfoDetailYOActivity2.invokeShowBlockDialog(activity)
        }
    }
}
