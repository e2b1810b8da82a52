/*
 * Accepts a sign-in response exactly when ResponseValidator.isSuccess does, so the success rule
 * lives in that shared validator.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object SignInValidator : (HttpYOModel<FsSignGiftBean>) -> Boolean {
    override fun invoke(response: HttpYOModel<FsSignGiftBean>): Boolean {
        return ResponseValidator.isSuccess(response)
    }
}
