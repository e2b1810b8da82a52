/*
 * Singleton predicate that judges whether a UserCoinBean response counts as successful.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Success check for UserCoinBean models.
 */
internal object UserCoinSuccessCheck : (HttpYOModel<UserCoinBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<UserCoinBean>): Boolean {
        // The verdict comes wholly from the shared ResponseValidator; the model is not inspected
        // here.
        return ResponseValidator.instance.isSuccess(model)
    }
}
