/*
 * Shows a real-person auth response's msg text as a delayed toast, written as a function object
 * for use as a callback.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object RealPersonAuthErrorToast : (HttpYOModel<RealNameAuthBean>) -> Unit {
    override fun invoke(model: HttpYOModel<RealNameAuthBean>) {
        // A null msg is passed on as an empty string rather than skipped.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
