/*
 * Turns a live data holder into a callback that publishes each join-agent response, including
 * null, to its observers.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 加入代理结果发布 Lambda
 */
private class JoinAgentPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<Any>>
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(result: HttpYOModel<Any>?) {
        liveData.postValue(result)
    }
}
