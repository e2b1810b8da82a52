package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Fetches user integral / amount info.
 */
internal suspend fun UserApiService.fetchUserIntegral(): HttpYOModel<UserAmountInfoBean> = getIntegralInfo()
