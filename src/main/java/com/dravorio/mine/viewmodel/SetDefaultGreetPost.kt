/*
 * Callback holding one OnceYOLiveData that posts each default-greet response, including null, to
 * its observers.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 设置默认招呼
 */
class SetDefaultGreetPost(private val liveData: OnceYOLiveData<HttpYOModel<Any>>) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(response: HttpYOModel<Any>?) {
        liveData.postValue(response)
    }
}
