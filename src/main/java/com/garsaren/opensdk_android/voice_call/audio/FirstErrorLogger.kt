/*
 * Builds the log message for a first FileOutputStream failure on demand.
 */
package com.garsaren.opensdk_android.voice_call.audio

internal class FirstErrorLogger(private val e: Exception) : () -> Any {
    override fun invoke(): Any {
        return "FileOutputStream occur error 1st: ${e.message}"
    }
}
