/*
 * Logs a marker, then posts the appeal response, which may be null, to the one-shot live data that
 * the caller supplies.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog

internal class UserAppealCommitDone(private val resResult: OnceYOLiveData<HttpYOModel<*>?>) : Function1<HttpYOModel<*>?, Unit> {
    override fun invoke(it: HttpYOModel<*>?) {
        AppLog.logInfoNoTag("fsReqBack")
        resResult.postValue(it)
    }
}
