/*
 * Keeps no state of its own. Each deleteQuickReply response goes into the live data passed to the
 * constructor, which is shared with whoever observes it.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * deleteQuickReply response 转发 lambda，委托 OnceYOLiveData.postValue。
 *
 * 参数可空，null 也会被 post。
 */
internal class DeleteQuickReplyPoster(private val liveData: OnceYOLiveData<HttpYOModel<Any>>) :
    (HttpYOModel<Any>?) -> Unit {

    override fun invoke(model: HttpYOModel<Any>?) {
        liveData.postValue(model)
    }
}
