/*
 * Suspending extension that hands the HashMap params straight to setAiOnline and returns its
 * untyped response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import java.util.HashMap

internal suspend fun UserApiService.requestSetAiOnline(params: HashMap<String, String>): HttpYOModel<Any> =
    setAiOnline(params)
