/*
 * Callback that posts a say-hi response to the one-shot live data only when ResponseValidator
 * reports success, and otherwise posts nothing.
 */
package com.syrolio.home.adapter

import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class SayHiResultPoster(private val resultObserver: OnceYOLiveData<HttpYOModel<String>>) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(data: HttpYOModel<String>?) {
        if (ResponseValidator.isSuccess(data)) {
            resultObserver.postValue(data)
        }
    }
}
