package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 提交认证请求Lambda
 */
private fun realNameAuthRequest(params: Map<String, String>): suspend (UserApiService) -> HttpYOModel<RealNameAuthBean> =
    { apiService -> apiService.submitRealNameAuth(params) }
