/*
 * A function object that turns a network response into a Boolean by delegating to
 * ResponseValidator.isSuccess.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object SummonOnlineMsgMapper : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(httpModel: HttpYOModel<Any>): Boolean {
        return ResponseValidator.isSuccess(httpModel)
    }
}
