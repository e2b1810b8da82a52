/*
 * Decides whether an add-video response counts as successful by delegating the test to the shared
 * ResponseValidator instance.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object AddVideoCheck : Function1<HttpYOModel<Any>, Boolean> {
    override fun invoke(r: HttpYOModel<Any>) = ResponseValidator.instance.isSuccess(r)
}
