/*
 * Posts each ChargeConfigListBean response to the live data held from construction. Null is passed
 * through, so observers must handle a missing model.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class ChargeConfigPoster(private val liveData: OnceYOLiveData<HttpYOModel<ChargeConfigListBean>>) : (HttpYOModel<ChargeConfigListBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<ChargeConfigListBean>?) {
        liveData.postValue(model)
    }
}
