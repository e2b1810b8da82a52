/*
 * UserApi extension that forwards the parameter map unchanged to registerUser and returns its
 * response.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

import network.api.UserApi

internal suspend fun UserApi.registerDemo4(
    params: Map<String, String>
): HttpYOModel<UserInfoYOModel> {
    return tryLogin(params)
}
