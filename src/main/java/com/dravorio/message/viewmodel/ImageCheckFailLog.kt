/*
 * Logs an untagged image-check failure line with the given value appended.
 */
package com.dravorio.message.viewmodel

import app.log.AppLog

object ImageCheckFailLog : (Any?) -> Unit {
    override fun invoke(o: Any?) { AppLog.logVerboseNoTag("checkImageMsg fail $o") }
}
