/*
 * Function object that judges a response model successful exactly when
 * ResponseValidator.instance.isSuccess returns true for it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object UploadIdCardValidator : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(documentModel: HttpYOModel<Any>): Boolean =
        ResponseValidator.instance.isSuccess(documentModel)
}
