/*
 * Forwards each VipUserInfoBean response into the OnceYOLiveData given at construction, acting as
 * a nullable-model callback.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * Posts VipUserInfoBean results to an OnceYOLiveData.
 */
internal class VipProductLiveDataPoster(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<VipUserInfoBean>>,
) : (HttpYOModel<VipUserInfoBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<VipUserInfoBean>?) {
        // A null model is posted unchanged, so observers must cope with null.
        singleLiveData.postValue(model)
    }
}
