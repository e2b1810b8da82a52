package log

import app.log.AppLog

/** Short debug logging for the message list. */
object AppLogger {
    @JvmStatic
    fun d(msg: String) = AppLog.logDebugNoTag(msg)
}
