/*
 * Failure callback for the OSS configuration request: logs a fixed marker, then shows the server
 * message as a delayed toast unless it is null or blank.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

// ---------- 失败回调：日志 + Toast ----------
internal object OssConfigFailToast : (HttpYOModel<OssConfigEntity>) -> Unit {
    override fun invoke(it: HttpYOModel<OssConfigEntity>) {
        AppLog.logInfoNoTag("fsFail")
        val msg = it.msg
        if (!msg.isNullOrBlank()) {
            ToastHelper.showDelayed(it.msg ?: "")
        }
    }
}
