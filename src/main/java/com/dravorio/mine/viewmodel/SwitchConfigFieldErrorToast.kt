/*
 * Shows a config switch response's msg text as a delayed toast, written as a function object for
 * use as a callback.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object SwitchConfigFieldErrorToast : (HttpYOModel<ConfigDataBean>) -> Unit {
    override fun invoke(model: HttpYOModel<ConfigDataBean>) {
        // A null msg is passed on as an empty string rather than skipped.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
