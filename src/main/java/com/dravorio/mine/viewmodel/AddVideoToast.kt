/*
 * Shows the add-video response message as a delayed toast, with an empty string shown when msg is
 * null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object AddVideoToast : Function1<HttpYOModel<Any>, Unit> {
    override fun invoke(r: HttpYOModel<Any>) {
        ToastHelper.toaster.showDelayed(r.msg ?: "")
    }
}
