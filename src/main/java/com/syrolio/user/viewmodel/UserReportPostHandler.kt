/*
 * Wraps a live data holder and forwards each response, null included, into it through postValue.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class UserReportPostHandler constructor(val loginResult: OnceYOLiveData<HttpYOModel<*>>) :
    Function1<HttpYOModel<*>?, Unit> {

    override fun invoke(model: HttpYOModel<*>?) {
        loginResult.postValue(model)
    }
}
