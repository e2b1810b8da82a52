/*
 * Posts a TeenInfo edit response, which may be null, to a one-shot LiveData.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 功能：编辑TeenInfo请求结果发送给主线程
 */
internal class EditTeenInfoPoster(private val liveData: OnceYOLiveData<HttpYOModel<TeenInfoBean>>) : (HttpYOModel<TeenInfoBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<TeenInfoBean>?) {
        // postValue lets a background coroutine deliver the result; observers receive it on the
        // main thread.
        liveData.postValue(model)
    }
}
