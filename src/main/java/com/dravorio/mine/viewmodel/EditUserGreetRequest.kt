/*
 * Suspending UserApiService extension that passes params straight to addUserGreet and returns its
 * response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import java.util.HashMap

internal suspend fun UserApiService.editUserGreetRequest(params: HashMap<String, String>): HttpYOModel<Any> = addUserGreet(params)
