/*
 * On success, shows the response message as a delayed toast through ToastHelper.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/** 回调成功时调用 签到日历 实现 (msg ?: "") */
object CheckInCalendarSuccess : (HttpYOModel<FsCheckInCalendarBean>) -> Unit {
    override fun invoke(data: HttpYOModel<FsCheckInCalendarBean>) {
        // A null msg becomes an empty string before it is shown.
        ToastHelper.toaster.showDelayed(data.msg ?: "")
    }
}
