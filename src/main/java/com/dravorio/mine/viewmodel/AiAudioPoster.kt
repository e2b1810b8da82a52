/*
 * Adapts a live data holder into a function value that forwards each AI audition result it
 * receives.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.AiAudioUrlBean

/**
 * AI语音试听结果发布 Lambda
 */
private class AiAudioPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<AiAudioUrlBean>>
) : (HttpYOModel<AiAudioUrlBean>?) -> Unit {
    override fun invoke(result: HttpYOModel<AiAudioUrlBean>?) {
        // A null result is posted unchanged.
        liveData.postValue(result)
    }
}
