/*
 * Posts each config switch response into the wrapped OnceYOLiveData, packaged as a callback for
 * the code that runs the request.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class SwitchConfigFieldResultPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<ConfigDataBean>>
) : (HttpYOModel<ConfigDataBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<ConfigDataBean>?) {
        // A null model is posted as-is, not filtered out.
        liveData.postValue(model)
    }
}
