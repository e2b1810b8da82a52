/*
 * Suspending extension that sends the given string parameters to UserApiService.addPhoto and
 * returns its response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.addPhotoRequest(
    params: Map<String, String>
): HttpYOModel<Any> = addPhoto(params)
