/*
 * Success predicate for the charge-config response, delegating the non-null response to the shared
 * ResponseValidator.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

/**
 * 通用响应校验
 */
object SetChargeUserConfigCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(response: HttpYOModel<Any>) = ResponseValidator.instance.isSuccess(response)
}
