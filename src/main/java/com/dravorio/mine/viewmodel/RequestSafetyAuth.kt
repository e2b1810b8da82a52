/*
 * Suspending UserApiService extension that passes params unchanged to submitSafetyAuth and returns
 * that call's response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.requestSafetyAuth(params: Map<String, String>): HttpYOModel<RealNameAuthBean> =
    submitSafetyAuth(params)
