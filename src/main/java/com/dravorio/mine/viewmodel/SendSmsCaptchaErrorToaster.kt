/*
 * Converts any exception into an HttpComException via from() and shows its mMessage as a delayed
 * toast.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException

/**
 * 功能：短信请接口异常结果提示
 */
internal object SendSmsCaptchaErrorToaster : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        val error = HttpComException.from(e)
        // The string template prints a null mMessage as "null".
        ToastHelper.showDelayed("${error.mMessage}")
    }
}
