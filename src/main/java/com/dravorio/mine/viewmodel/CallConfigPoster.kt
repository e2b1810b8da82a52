/*
 * Adapts a one-shot live data holder for call-config lists into a function, so callers post a
 * response by invoking it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.CallConfigBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class CallConfigPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<List<CallConfigBean>>>
) : (HttpYOModel<List<CallConfigBean>>?) -> Unit {
    /**
     * Null models are passed through unchanged.
     */
    override fun invoke(model: HttpYOModel<List<CallConfigBean>>?) { liveData.postValue(model) }
}
