/*
 * Wraps a OnceYOLiveData and, when invoked, posts the received AiAudioUrlBean response to it
 * unchanged.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.AiAudioUrlBean

class AiAudioPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<AiAudioUrlBean>>) :
    (HttpYOModel<AiAudioUrlBean>?) -> Unit {
    override fun invoke(p1: HttpYOModel<AiAudioUrlBean>?) {
        // A null response is posted as null rather than filtered out.
        singleLiveData.postValue(p1)
    }
}
