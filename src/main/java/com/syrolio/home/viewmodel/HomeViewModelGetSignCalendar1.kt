/*
 * Suspends on the user API's getSignCalendar call and returns its sign-calendar response
 * unchanged.
 */
package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.getSignCalendarRequest(): HttpYOModel<FsSignGiftBean> {
    return getSignCalendar()
}
