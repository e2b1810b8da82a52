/*
 * Demo2 error callback that converts the exception with HttpComException.from and only toasts its
 * message, with no host-switch counting.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException

/*
 * 错误回调：提示错误信息。
 */
internal object ApiUserRegisterDemo2ErrorHandler : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        val e = HttpComException.from(ex)
        ToastHelper.toaster.showDelayed(e.mMessage.toString())
    }
}
