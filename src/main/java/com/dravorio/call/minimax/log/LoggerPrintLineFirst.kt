/*
 * A singleton supplier that returns one decoded constant string each time it is invoked.
 */
package com.dravorio.call.minimax.log

import crypto.StringDecoder

internal object LoggerPrintLineFirst : () -> String {
    override fun invoke(): String = StringDecoder.decode("", "")
}
