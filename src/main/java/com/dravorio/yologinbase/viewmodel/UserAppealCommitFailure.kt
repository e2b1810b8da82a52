/*
 * Handles a failed appeal response by logging a marker and showing the server message as a delayed
 * toast.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.log.AppLog

internal object UserAppealCommitFailure : Function1<HttpYOModel<*>, Unit> {
    override fun invoke(it: HttpYOModel<*>) {
        AppLog.logInfoNoTag("fsFail")
        // Null or blank messages show no toast.
        if (!it.msg.isNullOrBlank()) {
            ToastHelper.toaster.showDelayed(it.msg ?: "")
        }
    }
}
