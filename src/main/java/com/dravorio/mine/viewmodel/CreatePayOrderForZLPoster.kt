/*
 * Forwards a pay-order response, which may be null, into a one-shot LiveData. It uses postValue,
 * so the invoker may run on a background thread and observers receive the value on the main
 * thread.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fspaymentbase.bean.CreatePayOrderBean

/**
 * 功能：将请求结果发送给主线程
 */
internal class CreatePayOrderForZLPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<CreatePayOrderBean>>
) : (HttpYOModel<CreatePayOrderBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<CreatePayOrderBean>?) {
        liveData.postValue(model)
    }
}
