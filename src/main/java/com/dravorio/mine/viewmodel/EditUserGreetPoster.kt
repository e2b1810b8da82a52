/*
 * Posts each user greet edit response, null included, unchanged to the OnceYOLiveData supplied at
 * construction.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class EditUserGreetPoster(private val liveData: OnceYOLiveData<HttpYOModel<Any>>) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        liveData.postValue(model)
    }
}
