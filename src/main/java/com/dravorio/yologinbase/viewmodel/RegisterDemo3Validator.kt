/*
 * Returns ResponseValidator.isSuccess for a registration response, so the check can be passed
 * wherever a response predicate is expected.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

import app.util.ResponseValidator

internal object RegisterDemo3Validator : (HttpYOModel<UserInfoYOModel>) -> Boolean {
    override fun invoke(it: HttpYOModel<UserInfoYOModel>): Boolean =
        ResponseValidator.isSuccess(it)
}
