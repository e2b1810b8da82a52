/*
 * Posts every list-of-strings response to the given OnceYOLiveData with postValue, without
 * filtering, so null or failed responses also reach its observers.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class SummonContentLiveDataForwarder(
    private val liveData: OnceYOLiveData<HttpYOModel<List<String>>>
) : (HttpYOModel<List<String>>?) -> Unit {
    override fun invoke(model: HttpYOModel<List<String>>?) {
        liveData.postValue(model)
    }
}
