/*
 * Posts each system-message response to the wrapped OnceYOLiveData; its non-null parameter type
 * rules out null, unlike CheckSysMsgNullableObserver.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.PopBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class CheckSysMsgObserver(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<PopBean>>
) : (HttpYOModel<PopBean>) -> Unit {
    override fun invoke(response: HttpYOModel<PopBean>) {
        singleLiveData.postValue(response)
    }
}
