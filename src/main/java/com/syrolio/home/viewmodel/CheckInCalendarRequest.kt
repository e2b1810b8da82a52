/*
 * Suspending UserApiService extension that returns the result of getCheckInCalendar unchanged, so
 * it must be called from a coroutine.
 */
package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.yonetwork.HttpYOModel

/** Requests the check-in calendar. */
suspend fun UserApiService.requestCheckInCalendar(): HttpYOModel<FsCheckInCalendarBean> {
    return getCheckInCalendar()
}
