/*
 * Suspending UserApiService extension that passes the given parameter map to getCustomPriceInfo
 * and returns that response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserApiService.chargeUserConfigRequest(params: Map<String, String>): HttpYOModel<ChargeUserInfoBean> =
        getCustomPriceInfo(params)
