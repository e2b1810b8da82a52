package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

/**
 * Lambda函数 - 退出登录成功检查Lambda
 */
private val logoutSuccessCheck: (HttpYOModel<Any>) -> Boolean = {
    ResponseValidator.isSuccess(it)
}
