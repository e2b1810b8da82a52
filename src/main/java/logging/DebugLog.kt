/*
 * Debug log lines of the profile video players, written through AppLog.
 */
package logging

import app.log.AppLog

object DebugLog {
    @JvmStatic
    fun info(msg: String) = AppLog.logInfoNoTag(msg)

    @JvmStatic
    fun debug(msg: String) = AppLog.logDebugNoTag(msg)

    @JvmStatic
    fun log(msg: String) = AppLog.logDebugNoTag(msg)
}
