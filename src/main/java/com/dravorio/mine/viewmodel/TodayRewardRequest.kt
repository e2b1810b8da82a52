/*
 * Suspending UserApiService extension with no parameters that returns the getTodayReward response
 * unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.TodayRewardBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserApiService.todayRewardRequest(): HttpYOModel<TodayRewardBean> =
        getTodayReward()
