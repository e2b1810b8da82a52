/*
 * Singleton exception callback that logs the exception message verbosely and without a tag.
 */
package com.dravorio.message.viewmodel

import app.log.AppLog
import kotlin.jvm.internal.Lambda

internal object FetchCheckResult5 :
    Lambda<Unit>(1), (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        // Concatenating with the empty string turns a null message into the text null.
        AppLog.logVerboseNoTag("" + p1.message)
    }
}
