/*
 * Shows a charge config response's msg as a delayed toast, and passes an empty string when msg is
 * null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object ChargeConfigToast : (HttpYOModel<ChargeConfigListBean>) -> Unit {
    override fun invoke(model: HttpYOModel<ChargeConfigListBean>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
