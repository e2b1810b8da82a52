/*
 * Posts the freeze-reason response, which may be null, into the one-shot live data passed to the
 * constructor.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class UserInfoBanResult(private val loginResult: OnceYOLiveData<HttpYOModel<*>?>) : Function1<HttpYOModel<*>?, Unit> {
    override fun invoke(it: HttpYOModel<*>?) {
        loginResult.postValue(it)
    }
}
