/*
 * Posts each remain-free configuration response, null included, to the wrapped OnceYOLiveData
 * without inspecting it, so failed responses are posted as well.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.RemindConfigBean

internal class RemainFreeConfigObserver(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<RemindConfigBean>>
) : (HttpYOModel<RemindConfigBean>?) -> Unit {
    override fun invoke(response: HttpYOModel<RemindConfigBean>?) {
        singleLiveData.postValue(response)
    }
}
