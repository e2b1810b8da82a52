/*
 * Holds two flags; the log actions read only debugEnabled.
 */
package com.dravorio.call.minimax.log

class LogConfig(val debugEnabled: Boolean = false, val traceEnabled: Boolean = false)
