/*
 * Shows the response message as a delayed toast only when it is non-null and has non-whitespace
 * characters; blank messages show nothing.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object RegisterDemo3MessageToast : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(it: HttpYOModel<UserInfoYOModel>) {
        val msg = it.msg
        if (!msg.isNullOrBlank()) {
            ToastHelper.showDelayed(it.msg ?: "")
        }
    }
}
