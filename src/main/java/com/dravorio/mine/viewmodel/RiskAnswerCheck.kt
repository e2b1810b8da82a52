/*
 * Function object that passes a possibly null risk-check response to the shared ResponseValidator
 * and returns its success verdict.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 通用响应校验
 */
object RiskAnswerCheck : (HttpYOModel<RiskCheckBean>?) -> Boolean {
    override fun invoke(response: HttpYOModel<RiskCheckBean>?) = ResponseValidator.instance.isSuccess(response)
}
