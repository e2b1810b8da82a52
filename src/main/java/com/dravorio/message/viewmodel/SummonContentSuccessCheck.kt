/*
 * Predicate that reports whether a non-null list-of-strings response succeeded, leaving the
 * decision entirely to ResponseValidator.
 */
package com.dravorio.message.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

internal object SummonContentSuccessCheck : (HttpYOModel<List<String>>) -> Boolean {
    override fun invoke(model: HttpYOModel<List<String>>): Boolean =
        ResponseValidator.instance.isSuccess(model)
}
