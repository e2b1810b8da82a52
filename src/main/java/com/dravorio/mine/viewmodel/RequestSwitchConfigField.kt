/*
 * Suspending UserApiService extension that passes params unchanged to editSwitchConfig and returns
 * the ConfigDataBean response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.requestSwitchConfigField(params: Map<String, String>): HttpYOModel<ConfigDataBean> =
    editSwitchConfig(params)
