/*
 * Shows the response's msg as a toast after converting it with toString, without checking whether
 * the request succeeded.
 */
package com.dravorio.message.viewmodel

import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yonetwork.HttpYOModel

internal object SummonSendLogCallback : (HttpYOModel<Any>) -> Unit {
    override fun invoke(model: HttpYOModel<Any>) {
        ToastHelper.toaster.showToast(model.msg.toString())
    }
}
