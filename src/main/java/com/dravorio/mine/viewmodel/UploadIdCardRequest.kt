/*
 * Suspending UserApiService extension that passes the parameter map to submitIdCardAuth and
 * returns its model.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.sendUploadIdCard(params: Map<String, String>):
            HttpYOModel<Any> =
    submitIdCardAuth(params)
