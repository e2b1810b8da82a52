/*
 * Forwards a follow response to the one-shot live data only when it validates as success; other
 * responses are dropped.
 */
package com.syrolio.discover.fragment

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

class FollowResultObserver(
    private val resultObserver: OnceYOLiveData<HttpYOModel<String>>
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        if (ResponseValidator.isSuccess(model)) {
            // postValue lets this run off the main thread.
            resultObserver.postValue(model)
        }
    }
}
