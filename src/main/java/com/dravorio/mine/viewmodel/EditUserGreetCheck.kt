/*
 * Tests whether a user greet edit response, whose payload is typed Any, succeeded, using
 * ResponseValidator.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

internal object EditUserGreetCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(model: HttpYOModel<Any>): Boolean {
        return ResponseValidator.instance.isSuccess(model)
    }
}
