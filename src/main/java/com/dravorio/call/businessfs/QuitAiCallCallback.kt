/*
 * Builds the AI-call hangup handler, which passes true to the optional callback on success and
 * false on any failed response, logging only on success.
 */
package com.dravorio.call.businessfs

import app.util.ResponseValidator
import app.log.AppLog
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.yonetwork.HttpYOModel

fun quitAiCallCallback(callBack: ((Boolean) -> Unit)?): (HttpYOModel<CallHangupBean?>?) -> Unit = { response ->
    if (ResponseValidator.isSuccess(response)) {
        callBack?.invoke(true)
        AppLog.logVerboseNoTag("call ai--hangup==============" + response)
    } else {
        callBack?.invoke(false)
    }
}
