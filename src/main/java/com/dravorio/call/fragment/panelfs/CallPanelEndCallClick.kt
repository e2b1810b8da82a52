/*
 * Ends the call through the panel's listener, but only while the call data's minKeepAlive is zero
 * or below.
 */
package com.dravorio.call.fragment.panelfs

import app.log.AppLog
import com.dravorio.call.businessfs.CallManager

fun CallPanel.onEndCallClick() {
    AppLog.logVerboseNoTag("" + getCallListener())
    if (CallManager.getInstance().getCallData().minKeepAlive <= 0) {
        getCallListener()?.onCallEnd(false, true)
    }
}
