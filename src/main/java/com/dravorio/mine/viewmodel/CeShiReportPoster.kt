/*
 * Lets a one-shot live data holder for paged report lists act as a function, so that calling it
 * with a fetched response, or with null, posts that response.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.match.bean.ZlCeShiReportBean

/**
 * Holds no state besides the live data it posts to.
 */
class CeShiReportPoster(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<ZlCeShiReportBean>>>
) : (HttpYOModel<ListBean<ZlCeShiReportBean>>?) -> Unit {
    override fun invoke(model: HttpYOModel<ListBean<ZlCeShiReportBean>>?) { singleLiveData.postValue(model) }
}
