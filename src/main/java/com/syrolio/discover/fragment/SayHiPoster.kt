/*
 * Forwards a greeting response into the one-shot live data only when ResponseValidator reports
 * success; null or failed responses are dropped.
 */
package com.syrolio.discover.fragment

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal class SayHiPoster(private val resultObserver: OnceYOLiveData<HttpYOModel<String>>) :
    (HttpYOModel<String>?) -> Unit {
    override operator fun invoke(t: HttpYOModel<String>?) {
        if (ResponseValidator.instance.isSuccess(t)) {
            resultObserver.postValue(t)
        }
    }
}
