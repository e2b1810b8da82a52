/*
 * Callback that forwards each ServiceOnline53Bean response, including null, to the live data
 * passed in at construction through postValue, without inspecting it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class KefuInfoObserver(private val liveData: OnceYOLiveData<HttpYOModel<ServiceOnline53Bean>>) :
        (HttpYOModel<ServiceOnline53Bean>?) -> Unit {
    override fun invoke(result: HttpYOModel<ServiceOnline53Bean>?) {
        liveData.postValue(result)
    }
}
