/*
 * Logs the activity's user id through LogUtil, then dismisses the activity's popup; the held view
 * is not read.
 */
package com.syrolio.user.activity

import android.view.View
import logging.LogUtil

class PopupSafeClickLaunch1(val view: View, val activity: UserInfoDetailYOActivity) { fun run() {
    LogUtil.log(0, activity.userId)
    activity.callDismissPopup() } }
