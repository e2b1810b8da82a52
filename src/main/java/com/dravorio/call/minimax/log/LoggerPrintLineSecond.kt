/*
 * A singleton supplier that returns a second decoded constant string each time it is invoked.
 */
package com.dravorio.call.minimax.log

import crypto.StringDecoder

internal object LoggerPrintLineSecond : () -> String {
    override fun invoke(): String = StringDecoder.decode("", "")
}
