/*
 * Suspending call that sends the HashMap params to UserApiService.setDefaultUserGreet and returns
 * its wrapped response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import java.util.HashMap

/**
 * 设置默认招呼请求
 */
suspend fun setDefaultGreetRequest(apiClient: UserApiService, params: HashMap<String, String>): HttpYOModel<Any> {
    return apiClient.setDefaultUserGreet(params)
}
