/*
 * Decides whether a user-destroy response counts as success by delegating to
 * ResponseValidator.isSuccess.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

/**
 * 用户注销结果检查谓词。
 */
internal object DestroyUserCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(httpYOModel: HttpYOModel<Any>): Boolean =
        ResponseValidator.isSuccess(httpYOModel)
}
