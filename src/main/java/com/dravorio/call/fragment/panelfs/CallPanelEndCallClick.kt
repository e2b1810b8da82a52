package com.dravorio.call.fragment.panelfs

import app.log.AppLog
import com.dravorio.call.businessfs.CallManager

fun CallPanel.onEndCallClick() {
    AppLog.logVerboseNoTag("" + callListener)
    if (CallManager.getInstance().getCallData().getMinKeepAlive() <= 0) {
        callListener?.endCall(false, true)
    }
}
