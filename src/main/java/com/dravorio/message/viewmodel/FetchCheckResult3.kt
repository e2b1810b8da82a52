/*
 * Singleton callback that logs any value it receives as a verbose, untagged fetchCheckResult
 * failure.
 */
package com.dravorio.message.viewmodel

import app.log.AppLog
import kotlin.jvm.internal.Lambda

internal object FetchCheckResult3 : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // String concatenation turns a null value into the text null.
        AppLog.logVerboseNoTag("fetchCheckResult fail " + p1)
    }
}
