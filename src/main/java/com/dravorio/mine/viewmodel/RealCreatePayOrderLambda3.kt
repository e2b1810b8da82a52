/*
 * Callback that posts the pay-order creation response to a one-shot live data holder unchanged.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fspaymentbase.bean.CreatePayOrderBean

internal class RealCreatePayOrderLambda3(private val liveData: OnceYOLiveData<HttpYOModel<CreatePayOrderBean>>) :
    (HttpYOModel<CreatePayOrderBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<CreatePayOrderBean>?) {
        // A null response is forwarded as null; no filtering or success check happens here.
        liveData.postValue(model)
    }
}
