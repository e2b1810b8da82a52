/*
 * Calls the message lambda, builds a stack-trace suffix when debugEnabled is set, and passes INFO,
 * the tag and the message to Logger.writeLog.
 */
package com.dravorio.call.minimax.log

import android.util.Log

internal class LoggerInfoAction(
    val msg: () -> String,
    val config: LogConfig,
    val tag: String
) : () -> Unit {
    override fun invoke() {
        val log = msg()
        val trace = if (config.debugEnabled) "\nTrace:" + Throwable().stackTraceToString() else ""
        val text = "$log$trace"
        Logger.writeLog(Log.INFO, tag, msg())
    }
}
