/*
 * Singleton predicate that judges whether a UserAmountInfoBean response counts as successful.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Success check for UserAmountInfoBean models.
 */
internal object UserIntegralSuccessCheck : (HttpYOModel<UserAmountInfoBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<UserAmountInfoBean>): Boolean {
        // The result comes wholly from the shared ResponseValidator, so success rules change
        // there, not here.
        return ResponseValidator.instance.isSuccess(model)
    }
}
