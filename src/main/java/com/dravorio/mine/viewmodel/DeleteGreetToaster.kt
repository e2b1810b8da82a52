/*
 * Shows the greeting-deletion response message as a delayed toast, using an empty string when the
 * message is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 功能：删除寄语请求结果提示
 */
internal object DeleteGreetToaster : (HttpYOModel<Any>) -> Unit {
    override fun invoke(model: HttpYOModel<Any>) {
        ToastHelper.showDelayed(model.msg ?: "")
    }
}
