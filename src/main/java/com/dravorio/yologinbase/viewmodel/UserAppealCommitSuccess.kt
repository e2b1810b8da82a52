/*
 * Handler for an appeal response that logs one fixed marker and reads the response data.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog

internal object UserAppealCommitSuccess : Function1<HttpYOModel<*>, Unit> {
    override fun invoke(it: HttpYOModel<*>) {
        AppLog.logInfoNoTag("fssucc")
        it.data
    }
}
