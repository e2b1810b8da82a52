/*
 * Passes only successful follow responses on to a one-shot LiveData; failed or null responses are
 * dropped, so its observers never receive them.
 */
package com.syrolio.discover.fragment

import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

private class FollowResultForwarder(private val resultObserver: OnceYOLiveData<HttpYOModel<String>>) :
    (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            resultObserver.postValue(model)
        }
    }

}
