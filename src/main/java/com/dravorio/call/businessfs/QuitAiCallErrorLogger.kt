/*
 * Logs an exception's message verbosely; a null message is logged as the text null.
 */
package com.dravorio.call.businessfs

import app.log.AppLog

object QuitAiCallErrorLogger : (Exception) -> Unit {
    override fun invoke(exc: Exception) {
        AppLog.logVerboseNoTag("" + exc.message)
    }
}
