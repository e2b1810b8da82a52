/*
 * Forwards a possibly null user-destroy response into the OnceYOLiveData given at construction,
 * where that LiveData's observers receive it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 用户注销结果投递。
 */
internal class DestroyUserPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<Any>>
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(httpYOModel: HttpYOModel<Any>?) {
        // The response is posted even when null.
        liveData.postValue(httpYOModel)
    }
}
