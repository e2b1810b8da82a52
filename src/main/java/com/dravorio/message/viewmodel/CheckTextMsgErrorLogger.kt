/*
 * Logs only the exception's message at verbose level; a null message prints as "null".
 */
package com.dravorio.message.viewmodel

import app.log.AppLog

/** checkTextMsg onError 日志记录 lambda。 */
internal object CheckTextMsgErrorLogger : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        AppLog.logVerboseNoTag("${e.message}")
    }
}
