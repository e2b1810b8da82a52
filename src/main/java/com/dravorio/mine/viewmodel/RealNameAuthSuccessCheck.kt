/*
 * Decides whether a real-name auth response counts as a success by deferring entirely to
 * ResponseValidator.isSuccess.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object RealNameAuthSuccessCheck : (HttpYOModel<RealNameAuthBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<RealNameAuthBean>): Boolean =
        ResponseValidator.isSuccess(model)
}
