/*
 * Suspending call that passes params to UserApiService.editCustomPrice and returns its untyped
 * wrapped response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

/**
 * 设置收费用户配置请求
 */
suspend fun setChargeUserConfigRequest(apiClient: UserApiService, params: Map<String, String>): HttpYOModel<Any> {
    return apiClient.editCustomPrice(params)
}
