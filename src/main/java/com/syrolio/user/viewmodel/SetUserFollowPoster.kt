/*
 * Wraps a OnceYOLiveData and posts each received response to it through postValue.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class SetUserFollowPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<Any>>) :
    (HttpYOModel<Any>?) -> Unit {
    override fun invoke(p1: HttpYOModel<Any>?) {
        // A null response is posted as null.
        singleLiveData.postValue(p1)
    }
}
