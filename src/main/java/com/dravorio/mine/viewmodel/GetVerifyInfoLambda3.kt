/*
 * Predicate that treats a verification info response as successful exactly when ResponseValidator
 * says so, adding no checks of its own.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VerifyInfoBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object GetVerifyInfoLambda3:(HttpYOModel<VerifyInfoBean>) -> Boolean{
    override fun invoke(model: HttpYOModel<VerifyInfoBean>): Boolean {
        return ResponseValidator.instance.isSuccess(model)
    }
}
