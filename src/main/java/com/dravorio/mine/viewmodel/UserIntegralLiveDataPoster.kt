/*
 * Forwards each UserAmountInfoBean response into the OnceYOLiveData given at construction, acting
 * as a nullable-model callback.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * Posts UserAmountInfoBean results to a OnceYOLiveData.
 */
internal class UserIntegralLiveDataPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<UserAmountInfoBean>>,
) : (HttpYOModel<UserAmountInfoBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<UserAmountInfoBean>?) {
        // A null model is posted unchanged, so observers must cope with null.
        liveData.postValue(model)
    }
}
