/*
 * Suspending call that sends the HashMap params to UserApiService.toggleUserGreet and returns its
 * wrapped response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import java.util.HashMap

/**
 * 设置招呼类型请求
 */
suspend fun setGreetTypeRequest(apiClient: UserApiService, params: HashMap<String, String>): HttpYOModel<Any> {
    return apiClient.toggleUserGreet(params)
}
