/*
 * Consumer for random greeting results: each incoming model, null included, is posted unchanged
 * into the OnceYOLiveData given at construction.
 */
package com.dravorio.message.viewmodel

import com.dravorio.mine.http.bean.RandomGreetTextBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class RandomGreetPoster(
    private val _liveData: OnceYOLiveData<HttpYOModel<MutableList<RandomGreetTextBean>>>
) : (HttpYOModel<MutableList<RandomGreetTextBean>>?) -> Unit {
    override fun invoke(data: HttpYOModel<MutableList<RandomGreetTextBean>>?) {
        _liveData.postValue(data)
    }
}
