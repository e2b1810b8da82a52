package com.dravorio.call.fragment.panelfs

import app.log.AppLog

fun CallPanel.onHangUpClick() {
    AppLog.logVerboseNoTag("" + callListener)
    callListener?.hangUp()
}
