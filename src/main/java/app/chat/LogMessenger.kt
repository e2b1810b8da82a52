/*
 * Sends messages nowhere but the verbose log, prefixed with this class's simple name.
 */
package app.chat

import app.log.AppLog

class LogMessenger : MessageSender() {
    override fun send(message: String) {
        AppLog.logVerboseNoTag(TAG + "" + message)
    }
    companion object {
        private val TAG = LogMessenger::class.java.simpleName
    }
}
