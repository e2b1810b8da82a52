/*
 * Suspending extension that passes the given string parameters to a UserApiService call and
 * returns that response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.addVideoRequest(
    params: Map<String, String>
): HttpYOModel<Any> = addPhoto(params)
