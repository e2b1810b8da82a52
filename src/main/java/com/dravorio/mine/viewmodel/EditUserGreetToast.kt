/*
 * Shows a user greet edit response's msg as a delayed toast, and shows an empty string when msg is
 * null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object EditUserGreetToast : (HttpYOModel<Any>) -> Unit {
    override fun invoke(model: HttpYOModel<Any>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
