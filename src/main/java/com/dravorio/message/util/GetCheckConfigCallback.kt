/*
 * Stores a fetched MessageDetectionState in MessageDetectionHolder and reports to callBack whether
 * a state arrived.
 */
package com.dravorio.message.util

import com.dravorio.yologinbase.bean.MessageDetectionState
import com.callaro.fsutils.util.AppEnv
import app.log.AppLog

internal class GetCheckConfigCallback(
    private val callBack: (Boolean, MessageDetectionState?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // A null value passes this cast, but any other type throws.
        handleState(data as MessageDetectionState?)
    }

    private fun handleState(state: MessageDetectionState?) {
        if (AppEnv.isTestMode) {
            AppLog.logVerboseNoTag("getServiceMsgDetectionState requestCheckConfig=======>$state")
        }
        if (state != null) {
            // The holder is updated before callBack runs, so code in the callback reads the new
            // state.
            MessageDetectionHolder.state = state
            callBack.invoke(true, MessageDetectionHolder.state)
        } else {
            callBack.invoke(false, null)
        }
    }

}
