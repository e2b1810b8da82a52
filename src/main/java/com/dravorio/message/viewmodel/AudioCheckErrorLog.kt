/*
 * Logs the exception message without a tag; a null message prints as null.
 */
package com.dravorio.message.viewmodel

import app.log.AppLog

object AudioCheckErrorLog : (java.lang.Exception) -> Unit {
    override fun invoke(e: java.lang.Exception) { AppLog.logVerboseNoTag("${e.message}") }
}
