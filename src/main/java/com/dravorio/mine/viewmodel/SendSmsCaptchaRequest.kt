/*
 * Suspending call that passes the map to the SMS captcha endpoint; the result is star-projected
 * and nullable.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import network.api.UserApi

/**
 * 功能：发送短信验证码请求
 */
internal suspend fun sendSmsCaptchaRequest(api: UserApi, params: HashMap<String, Any>): HttpYOModel<*>? {
    return api.sendSmsCaptcha(params)
}
