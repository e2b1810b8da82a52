/*
 * Posts each safety auth response into the wrapped OnceYOLiveData, packaged as a callback for the
 * code that runs the request.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RealNameAuthBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class SafetyAuthResultPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<RealNameAuthBean>>
) : (HttpYOModel<RealNameAuthBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<RealNameAuthBean>?) {
        // A null model is posted as-is, not filtered out.
        liveData.postValue(model)
    }
}
