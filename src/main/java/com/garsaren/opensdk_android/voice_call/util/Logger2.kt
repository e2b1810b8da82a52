/*
 * Gates every log call behind enabled, so message lambdas and stack traces are only evaluated when
 * enabled is true.
 */
package com.garsaren.opensdk_android.voice_call.util

internal object Logger2 {

    private val lineSeparator = System.getProperty("line.separator")
    /**
     * Defaults to false, so every log call does nothing until it is set.
     */
    var enabled = false

    fun logDefault(tag: String, msg: () -> Any) {
        logWithConfig(tag, LogConfig(), msg)
    }

    fun logInfo(tag: String, msg: () -> String) {
        val config = LogConfig()
        runIfEnabled {
            // The built message is not used further
            msg() + if (config.trace) "\nTrace:${Throwable().stackTraceToString()}" else ""
            msg()
            flush()
        }
    }

    fun logWarn(tag: String, msg: () -> String) {
        val config = LogConfig()
        runIfEnabled {
            // The built message is not used further
            msg() + if (config.trace) "\nTrace:${Throwable().stackTraceToString()}" else ""
            msg()
            flush()
        }

    }

    fun logWithConfig(tag: String, config: LogConfig, msg: () -> Any) {
        runIfEnabled {
            // The built message is not used further
            msg().toString() + if (config.trace) "\nTrace:${Throwable().stackTraceToString()}" else ""
            msg()
            flush()
        }
    }

    private fun runIfEnabled(msg: () -> Unit) {
        if (enabled) {
            msg()
        }
    }

    private fun flush() {

    }
}
