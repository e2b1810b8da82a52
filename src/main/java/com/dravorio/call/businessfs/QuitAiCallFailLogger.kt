/*
 * Failure handler that logs the hangup response's data, or null when the response or its data is
 * absent.
 */
package com.dravorio.call.businessfs

import app.log.AppLog
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.yonetwork.HttpYOModel

object QuitAiCallFailLogger : (HttpYOModel<CallHangupBean>?) -> Unit {
    override fun invoke(response: HttpYOModel<CallHangupBean>?) {
        AppLog.logVerboseNoTag("quitAiCall fsFail " + response?.data)
    }
}
