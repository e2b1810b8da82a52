/*
 * Judges a setAiOnline response successful solely through ResponseValidator.isSuccess.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object SetAiOnlineSuccessCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(model: HttpYOModel<Any>): Boolean =
        ResponseValidator.isSuccess(model)
}
