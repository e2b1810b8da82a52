/*
 * Forwards a possibly null quick-reply response into the held one-shot live data through
 * postValue.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class AddQuickReplyPost(private val liveData: OnceYOLiveData<HttpYOModel<Any>>) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        liveData.postValue(model)
    }
}
