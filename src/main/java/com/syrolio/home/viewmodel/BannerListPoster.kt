/*
 * Function object that posts each banner response it receives, null included, to the
 * OnceYOLiveData given to its constructor.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yonetwork.HttpYOModel

class BannerListPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<BannerRespData>>) :
    (HttpYOModel<BannerRespData>?) -> Unit {
    override fun invoke(bean: HttpYOModel<BannerRespData>?) {
        singleLiveData.postValue(bean)
    }
}
