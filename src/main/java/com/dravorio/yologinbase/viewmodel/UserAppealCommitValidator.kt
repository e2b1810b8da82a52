/*
 * Decides whether an appeal response counts as successful by logging a marker and then returning
 * the result of the shared ResponseValidator instance's isSuccess check.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog
import app.util.ResponseValidator

internal object UserAppealCommitValidator : Function1<HttpYOModel<*>, Boolean> {
    override fun invoke(it: HttpYOModel<*>): Boolean {
        AppLog.logInfoNoTag("fsSuccRules")
        val httpRespSuccess = ResponseValidator.instance.isSuccess(it)
        return httpRespSuccess
    }
}
