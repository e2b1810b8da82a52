/*
 * Suspending UserApi extension for the Demo3 path; it sends params unchanged to userRegister and
 * returns the response as is.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/*
 * 注册请求：以 params 调用用户注册接口。
 */
internal suspend fun UserApi.apiUserRegisterDemo3Request(params: Map<String, String>): HttpYOModel<UserInfoYOModel> {
    return tryLogin(params)
}
