/*
 * Suspending UserApiService extension that passes params unchanged to submitAvatarCertAuth and
 * returns that call's response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.requestRealPersonAuth(params: Map<String, String>): HttpYOModel<RealNameAuthBean> =
    submitAvatarCertAuth(params)
