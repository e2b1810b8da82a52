/*
 * Suspending UserApiService extension that passes the given HashMap to getKefuService and returns
 * that response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserApiService.kefuInfoRequest(params: HashMap<String, String>): HttpYOModel<ServiceOnline53Bean> =
        getKefuService(params)
