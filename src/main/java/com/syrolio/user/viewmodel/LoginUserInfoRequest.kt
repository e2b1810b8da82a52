/*
 * Suspending extension on UserHttpService that passes user id, tab, fromVisit and source in that
 * order to getUserInfo and returns its nullable response unchanged.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserHttpService.fetchLoginUserInfo(
    userId: String,
    tab: String,
    fromVisit: String,
    source: String
): HttpYOModel<UserInfoYOModel>? {
    return getUserInfo(
        userId,
        tab,
        fromVisit,
        source
    )
}
