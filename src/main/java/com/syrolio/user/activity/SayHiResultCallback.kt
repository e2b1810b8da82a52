/*
 * Say-hi response callback that posts only responses ResponseValidator accepts to the given
 * OnceYOLiveData. Failed responses post nothing, so its observers never see them.
 */
package com.syrolio.user.activity

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator
import kotlin.jvm.internal.Lambda

internal class SayHiResultCallback(
    private val resultObserver: OnceYOLiveData<HttpYOModel<String>>
) : Lambda<Unit>(1), (HttpYOModel<String>?) -> Unit {
    override fun invoke(it: HttpYOModel<String>?) {
        if (ResponseValidator.instance.isSuccess(it)) {
            resultObserver.postValue(it)
        }
    }
}
