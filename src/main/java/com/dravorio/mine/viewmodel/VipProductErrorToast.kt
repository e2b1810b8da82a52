package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * Shows the model's message via ToastHelper for VipUserInfoBean results.
 */
internal object VipProductErrorToast : (HttpYOModel<VipUserInfoBean>) -> Unit {
    override fun invoke(model: HttpYOModel<VipUserInfoBean>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
