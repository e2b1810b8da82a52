/*
 * Forwards a possibly null report response into the OnceYOLiveData given at construction, where
 * that LiveData's observers receive it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 视频或语音上报结果投递。
 */
internal class ReportVideoPoster(
    private val logoutLiveData: OnceYOLiveData<HttpYOModel<Any>>
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(httpYOModel: HttpYOModel<Any>?) {
        // The response is posted even when null.
        logoutLiveData.postValue(httpYOModel)
    }
}
