/*
 * Suspending extension that sends the given string parameters to UserApiService.checkCash and
 * returns its typed CheckCashBean response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.checkCashRequest(
    params: Map<String, String>
): HttpYOModel<CheckCashBean> = checkCash(params)
