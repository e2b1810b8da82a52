/*
 * Handles a login response judged unsuccessful: it logs a marker and may show the server message
 * as a toast.
 */
package com.dravorio.yologinbase.viewmodel

import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 请求失败
 */
internal object UserQuLoginFail : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(model: HttpYOModel<UserInfoYOModel>) {
        AppLog.logInfoNoTag("fsFail")
        // The toast is skipped when msg is null or blank, or when callback is exactly "alert".
        if (!model.msg.isNullOrBlank() && !TextUtils.equals("alert", model.callback)) {
            ToastHelper.showDelayed(model.msg ?: "")
        }
    }
}
