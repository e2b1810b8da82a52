/*
 * Logs a verbose entry, then calls onStart on the panel's message proxy, skipping the call without
 * one.
 */
package com.dravorio.message.panel

import com.callaro.fsutils.util.AppUtils
import crypto.StringDecoder
import app.log.AppLog

class InputYOPanelAiMenuStart(private val thiz: InputYOPanel) {
    operator fun invoke() {
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage(StringDecoder.decode("", "")))
        thiz.msgProxy()?.onStart()
    }
}
