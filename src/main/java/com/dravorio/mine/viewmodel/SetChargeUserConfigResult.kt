/*
 * Handler that toasts the charge-config response's msg after a delay, using an empty string when
 * msg is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 消息结果
 */
object SetChargeUserConfigResult : (HttpYOModel<Any>) -> Unit {
    override fun invoke(response: HttpYOModel<Any>) {
        ToastHelper.toaster.showDelayed(response.msg ?: "")
    }
}
