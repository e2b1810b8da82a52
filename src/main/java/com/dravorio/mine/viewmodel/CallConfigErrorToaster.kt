/*
 * A function object that passes a call-config response's message to the shared toaster's delayed
 * display.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.CallConfigBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

object CallConfigErrorToaster : (HttpYOModel<List<CallConfigBean>>) -> Unit {
    override fun invoke(model: HttpYOModel<List<CallConfigBean>>) {
        // When msg is null, an empty string is passed instead.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
