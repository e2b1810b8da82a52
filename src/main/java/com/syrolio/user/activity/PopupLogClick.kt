/*
 * Popup action that passes 0 and the activity's userId to LogUtil.record, then dismisses the
 * popup.
 */
package com.syrolio.user.activity

import android.view.View
import logging.LogUtil

class PopupLogClick(
    private val view: View,
    private val activity: UserInfoDetailYOActivity2
) {
    operator fun invoke() {
        LogUtil.record(0, activity.userId)
        UserInfoDetailYOActivity2.invokeDismissPopup(activity)
    }
}
