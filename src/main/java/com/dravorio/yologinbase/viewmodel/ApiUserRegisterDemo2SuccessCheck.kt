/*
 * Predicate that decides whether a Demo2 registration response is a success, leaving the whole
 * decision to ResponseValidator.isSuccess.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

/*
 * 判断注册结果是否成功。
 */
internal object ApiUserRegisterDemo2SuccessCheck : (HttpYOModel<UserInfoYOModel>) -> Boolean {
    override fun invoke(result: HttpYOModel<UserInfoYOModel>) = ResponseValidator.isSuccess(result)
}
