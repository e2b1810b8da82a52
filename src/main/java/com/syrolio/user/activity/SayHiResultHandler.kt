/*
 * Forwards a greeting response to the given live data only when the validator reports success;
 * null or failed responses are dropped with no other action.
 */
package com.syrolio.user.activity

import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class SayHiResultHandler(val resultObserver: OnceYOLiveData<HttpYOModel<String>>) : Function1<HttpYOModel<String>?, Unit> {
    override fun invoke(model: HttpYOModel<String>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            resultObserver.postValue(model)
        }
    }
}
