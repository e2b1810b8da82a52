/*
 * Builds the log message for a second FileOutputStream failure on demand, quoting the exception.
 */
package com.garsaren.opensdk_android.voice_call.audio

internal class SecondErrorLogger(private val e: Exception) : () -> Any {
    override fun invoke(): Any {
        return "FileOutputStream occur error 2nd: ${e.message}"
    }

}
