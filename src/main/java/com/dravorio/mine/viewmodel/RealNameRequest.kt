/*
 * Suspending UserApiService extension that passes the parameter map to submitRealName and returns
 * its model.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.sendRealName(params: Map<String, String>):
            HttpYOModel<Any> =
    submitRealName(params)
