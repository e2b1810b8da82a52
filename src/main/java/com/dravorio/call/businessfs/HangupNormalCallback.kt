/*
 * Builds the hangup handler for a normal call: on success, returned data that needs evaluation is
 * tagged with toUserId and sent as an evaluation event if it names a channel.
 */
package com.dravorio.call.businessfs

import app.util.ResponseValidator
import app.log.AppLog
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.yonetwork.HttpYOModel

fun CallManager.hangupNormalCallback(toUserId: String): (HttpYOModel<CallHangupBean?>?) -> Unit = { response ->
    if (ResponseValidator.isSuccess(response)) {
        AppLog.logVerboseNoTag("call hangup==============" + response)
        response?.data?.let {
            if (it.needEval) {
                it.toUserId = toUserId
                if (it.channelName != null) {
                    messageEvent.sendEvaluationCall(it)
                }
            }
            // Checked apart from needEval, so a risk-intercepted hangup records its channel name,
            // which may be null, even without evaluation.
            if (it.riskIntercept) {
                messageEvent.setRiskChannelName(it.channelName)
            }
        }
    }
}
