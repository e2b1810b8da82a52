/*
 * Callback that posts the verification info response, null or not, to a one-shot live data holder
 * without any success check.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VerifyInfoBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class GetVerifyInfoLambda2(private val liveData: OnceYOLiveData<HttpYOModel<VerifyInfoBean>>):
    (HttpYOModel<VerifyInfoBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<VerifyInfoBean>?) {
        liveData.postValue(model)
    }
}
