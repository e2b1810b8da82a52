/*
 * Callback for the today's reward response that shows the server message as a delayed toast.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.TodayRewardBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object GetTodayRewardLambda2 : (HttpYOModel<TodayRewardBean>) -> Unit {
    override fun invoke(model: HttpYOModel<TodayRewardBean>) {
        // A null message becomes an empty string, so the toast call never receives null.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
