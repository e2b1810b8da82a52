/*
 * Hands each banner list response to the OnceYOLiveData passed in at construction. A null model is
 * posted as it is, not filtered out.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yonetwork.HttpYOModel

internal class BannerListPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<BannerRespData>>) : (HttpYOModel<BannerRespData>?) -> Unit {
    override fun invoke(model: HttpYOModel<BannerRespData>?) {
        singleLiveData.postValue(model)
    }
}
