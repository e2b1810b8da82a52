/*
 * Success callback for the OSS configuration request; it writes a fixed untagged info log line and
 * shows nothing to the user.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yonetwork.HttpYOModel

// ---------- 成功回调：仅日志 ----------
internal object OssConfigSuccessLog : (HttpYOModel<OssConfigEntity>) -> Unit {
    override fun invoke(it: HttpYOModel<OssConfigEntity>) {
        AppLog.logInfoNoTag("fssucc")
        val data = it.data
    }
}
