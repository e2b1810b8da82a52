/*
 * Options of one voice call log line: whether it is switched on, its level, and whether the
 * stack trace is appended.
 */
package com.garsaren.opensdk_android.voice_call.util

class LogConfig(val logSwitch: Boolean = false, val logLevel: Int = 0, val trace: Boolean = false)
