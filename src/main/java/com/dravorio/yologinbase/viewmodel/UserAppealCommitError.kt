/*
 * Error handler for the appeal request; it logs a fixed marker and does not inspect the exception.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog

internal object UserAppealCommitError : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        AppLog.logInfoNoTag("fsError")
    }
}
