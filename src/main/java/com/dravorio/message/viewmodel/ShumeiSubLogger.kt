/*
 * Logs each submit response model at verbose level through its string form.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog

internal object ShumeiSubLogger : (HttpYOModel<Any>) -> Unit {
    override fun invoke(model: HttpYOModel<Any>) {
        AppLog.logVerboseNoTag("${model}")
    }
}
