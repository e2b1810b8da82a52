/*
 * Start-call handler that logs the listener, then calls its onCallEnd with both flags true,
 * whether or not this side is the caller.
 */
package com.dravorio.call.fragment.panelfs

import app.log.AppLog
import com.dravorio.call.businessfs.CallManager

fun CallPanel.onStartCallClick() {
    AppLog.logVerboseNoTag("" + getCallListener())
    if (!CallManager.getInstance().isCaller()) {
        CallManager.getInstance().isVideoCall()
    }
    getCallListener()?.onCallEnd(true, true)
}
