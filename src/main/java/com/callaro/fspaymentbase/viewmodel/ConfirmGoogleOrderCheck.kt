/*
 * Stateless success test shared as a singleton that defers entirely to
 * ResponseValidator.isSuccess.
 */
package com.callaro.fspaymentbase.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

internal object ConfirmGoogleOrderCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(it: HttpYOModel<Any>): Boolean {
        return ResponseValidator.isSuccess(it)
    }
}
