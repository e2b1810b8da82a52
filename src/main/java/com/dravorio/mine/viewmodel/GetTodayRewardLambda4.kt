/*
 * Predicate that decides whether a today's reward response counts as successful by delegating
 * entirely to the shared ResponseValidator.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.TodayRewardBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object GetTodayRewardLambda4 : (HttpYOModel<TodayRewardBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<TodayRewardBean>): Boolean {
        return ResponseValidator.instance.isSuccess(model)
    }
}
