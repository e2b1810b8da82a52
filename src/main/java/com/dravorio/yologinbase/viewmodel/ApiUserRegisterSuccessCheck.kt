/*
 * Predicate that decides whether a registration response counts as a success, leaving the whole
 * decision to ResponseValidator.isSuccess.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

/*
 * 判断注册结果是否成功。
 */
internal object ApiUserRegisterSuccessCheck : (HttpYOModel<UserInfoYOModel>) -> Boolean {
    override fun invoke(result: HttpYOModel<UserInfoYOModel>) = ResponseValidator.isSuccess(result)
}
