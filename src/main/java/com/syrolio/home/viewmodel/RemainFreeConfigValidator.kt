/*
 * Treats a remain-free configuration response as valid exactly when ResponseValidator.isSuccess
 * returns true, with no checks on the payload.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.RemindConfigBean
import app.util.ResponseValidator

internal object RemainFreeConfigValidator : (HttpYOModel<RemindConfigBean>) -> Boolean {
    override fun invoke(response: HttpYOModel<RemindConfigBean>): Boolean {
        return ResponseValidator.isSuccess(response)
    }
}
