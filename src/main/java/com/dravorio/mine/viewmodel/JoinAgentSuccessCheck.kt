package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

/**
 * 加入代理成功检查 Lambda
 */
private val joinAgentSuccessCheck: (HttpYOModel<Any>) -> Boolean = {
    ResponseValidator.isSuccess(it)
}
