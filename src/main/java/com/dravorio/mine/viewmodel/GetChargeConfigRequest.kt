/*
 * Suspending UserApiService extension that forwards params to getOptionalCustomPrice and returns
 * its charge config response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.getChargeConfigRequest(params: Map<String, String>): HttpYOModel<ChargeConfigListBean> = getOptionalCustomPrice(params)
