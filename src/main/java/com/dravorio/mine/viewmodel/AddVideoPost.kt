/*
 * Forwards an add-video response, possibly null, into the injected OnceYOLiveData so observers of
 * that holder receive it.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class AddVideoPost(
    private val liveData: OnceYOLiveData<HttpYOModel<Any>>
) : Function1<HttpYOModel<Any>?, Unit> {
    override fun invoke(r: HttpYOModel<Any>?) = liveData.postValue(r)
}
