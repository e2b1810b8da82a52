/*
 * Shows an exception's message as a delayed toast; a null message appears as the text "null".
 */
package com.dravorio.mine.viewmodel

import com.dravorio.youicomponet.util.ToastHelper

/**
 * 功能：请求接口的异常处理
 */
internal object CreatePayOrderForZLErrorToaster : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        ToastHelper.showDelayed("${e.message}")
    }
}
