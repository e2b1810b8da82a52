/*
 * A message supplier that returns its stored line as a string each time it is invoked.
 */
package com.dravorio.call.minimax.log

internal class LoggerLogJsonAction(private val line: String) : () -> String {
    override fun invoke(): String = "" + line
}
