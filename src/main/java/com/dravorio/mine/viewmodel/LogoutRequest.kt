package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

/**
 * Lambda函数 - 退出登录请求Lambda
 */
private fun logoutRequest(id: String): suspend (UserApiService) -> HttpYOModel<Any> = { apiService ->
    apiService.logout(id)
}
