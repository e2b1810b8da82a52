package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

import network.api.UserApi

// ---------- 注册请求：仅负责发请求，返回 HttpYOModel<UserInfoYOModel> ----------
internal suspend fun UserApi.registerDemo5(
    params: Map<String, String>
): HttpYOModel<UserInfoYOModel> = tryLogin(params)
