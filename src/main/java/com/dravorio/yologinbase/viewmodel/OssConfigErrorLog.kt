/*
 * Exception callback for the OSS configuration request that only logs a fixed marker.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog

// ---------- 异常回调：仅日志 ----------
internal object OssConfigErrorLog : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        AppLog.logInfoNoTag("fsError")
    }
}
