/*
 * Callback that posts the risk answer check response, including null, to a one-shot live data
 * holder without checking success.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class RiskAnswerCheckLambda3(private val liveData: OnceYOLiveData<HttpYOModel<RiskCheckBean>>) :
    (HttpYOModel<RiskCheckBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<RiskCheckBean>?) {
        liveData.postValue(model)
    }
}
