/*
 * Suspending UserApiService extension that takes no parameters and returns getAiCommon's response
 * unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.AiCommonBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.getAiCommonRequest(): HttpYOModel<AiCommonBean> = getAiCommon()
