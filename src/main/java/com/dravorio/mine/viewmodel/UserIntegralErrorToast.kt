package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * Shows the model's message via ToastHelper for UserAmountInfoBean results.
 */
internal object UserIntegralErrorToast : (HttpYOModel<UserAmountInfoBean>) -> Unit {
    override fun invoke(model: HttpYOModel<UserAmountInfoBean>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
