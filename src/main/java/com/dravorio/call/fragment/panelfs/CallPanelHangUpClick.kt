/*
 * Hang-up handler that logs the listener, then calls its hangup if one is set.
 */
package com.dravorio.call.fragment.panelfs

import app.log.AppLog

fun CallPanel.onHangUpClick() {
    AppLog.logVerboseNoTag("" + getCallListener())
    getCallListener()?.hangup()
}
