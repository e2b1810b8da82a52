/*
 * Logs the failed data at verbose level after a fixed prefix; null data prints as "null".
 */
package com.dravorio.message.viewmodel

import app.log.AppLog

/** checkTextMsg 失败日志 lambda。 */
internal object CheckTextMsgFailLogger : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        AppLog.logVerboseNoTag("checkImageMsg fail $data")
    }
}
