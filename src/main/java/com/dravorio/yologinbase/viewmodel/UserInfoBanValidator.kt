/*
 * Treats a freeze-reason response as successful exactly when the shared ResponseValidator's
 * isSuccess check passes; unlike the appeal validator, it logs nothing.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object UserInfoBanValidator : Function1<HttpYOModel<*>, Boolean> {
    override fun invoke(it: HttpYOModel<*>): Boolean {
        val httpRespSuccess = ResponseValidator.instance.isSuccess(it)
        return httpRespSuccess
    }
}
