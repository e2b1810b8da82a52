/*
 * Suspending UserApi extension that passes the registration params unchanged to userRegister and
 * returns its HttpYOModel response as is.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/*
 * 注册请求：以 params 调用用户注册接口。
 */
internal suspend fun UserApi.apiUserRegisterRequest(params: Map<String, String>): HttpYOModel<UserInfoYOModel> {
    return tryLogin(params)
}
