package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

/**
 * 加入代理请求Lambda
 */
private fun joinAgentRequest(params: Map<String, String>): suspend (UserApiService) -> HttpYOModel<Any> = { apiService ->
    apiService.joinAgent(params)
}
