/*
 * The debug switch and log formatters under the names some callers use: debug is the test mode,
 * and a log line is formatted by formatLogMessage.
 */
package com.callaro.fsutils.util

object DebugSwitch {
    @JvmStatic
    fun isDebug(): Boolean = AppEnv.isTestMode()
}

object LogTextUtils {
    @JvmStatic
    fun format(msg: String): String = formatLogMessage(msg)
}

object LogFormatUtils {
    @JvmStatic
    fun format(msg: String): String = formatLogMessage(msg)
}
