/*
 * Wraps each message lambda in an action for its level and runs it right away on the caller's
 * thread. Every action ends at writeLog, which is synchronized.
 */
package com.dravorio.call.minimax.log

import crypto.StringDecoder

object Logger {
    private val logProperty: String? = System.getProperty(StringDecoder.decode("", ""))

    fun logDebug(tag: String, config: LogConfig = LogConfig(), msg: () -> String) {
        execute(LoggerDebugAction(msg, config, tag))
    }

    fun logInfo(tag: String, config: LogConfig = LogConfig(), msg: () -> String) {
        execute(LoggerInfoAction(msg, config, tag))
    }

    fun execute(logger: () -> Unit) {
        logger.invoke()
    }

    @Synchronized
    internal fun writeLog(priority: Int, tag: String, msg: String) {
        // Writes nothing
    }
}
