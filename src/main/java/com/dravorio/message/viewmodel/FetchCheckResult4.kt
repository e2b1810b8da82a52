/*
 * Callback that forwards any value to the resultCallBack given at construction and then logs it
 * verbosely as a fetchCheckResult reply.
 */
package com.dravorio.message.viewmodel

import app.log.AppLog
import kotlin.jvm.internal.Lambda

internal class FetchCheckResult4 (private val resultCallBack: (Any?) -> Unit):
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Forwarding comes first, so the log line is written only if resultCallBack returns
        // without throwing.
        resultCallBack.invoke(p1)
        AppLog.logVerboseNoTag("fetchCheckResult reqBack " + p1)

    }
}
