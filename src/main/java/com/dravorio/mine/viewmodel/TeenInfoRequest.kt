/*
 * Suspending UserApiService extension that takes no parameters and returns the getTeenInfo
 * response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserApiService.teenInfoRequest(): HttpYOModel<TeenInfoBean> =
        getTeenInfo()
