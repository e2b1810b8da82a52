/*
 * Exposes the greet-config request as getCallConfig on UserApiService; it takes no arguments.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.CallConfigBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserApiService.getCallConfig(): HttpYOModel<List<CallConfigBean>> = getUserGreetConfig()
