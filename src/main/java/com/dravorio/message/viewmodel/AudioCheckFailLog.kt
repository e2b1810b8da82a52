/*
 * Logs an untagged audio-check failure line with the given value appended.
 */
package com.dravorio.message.viewmodel

import app.log.AppLog

object AudioCheckFailLog : (Any?) -> Unit {
    override fun invoke(o: Any?) { AppLog.logVerboseNoTag("checkAudioMsg fail $o") }
}
