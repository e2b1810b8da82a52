/*
 * Posts a greeting-deletion response, which may be null, to a one-shot LiveData through postValue,
 * so it works off the main thread.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 功能：删除寄语请求结果发送给主线程
 */
internal class DeleteGreetPoster(private val liveData: OnceYOLiveData<HttpYOModel<Any>>) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        liveData.postValue(model)
    }
}
