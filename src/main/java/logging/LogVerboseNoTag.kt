package logging

import app.log.AppLog

/** Logs this text as a verbose message without a tag. */
fun String.logVerboseNoTag() = AppLog.logVerboseNoTag(this)
