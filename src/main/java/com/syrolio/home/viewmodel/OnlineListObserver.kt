/*
 * Forwards each online recommendation list response, null included, to the wrapped OnceYOLiveData
 * through postValue without inspecting it, so failed or empty responses are posted as well.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.RecommendBean

internal class OnlineListObserver(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>>
) : (HttpYOModel<ListBean<RecommendBean>>?) -> Unit {
    override fun invoke(response: HttpYOModel<ListBean<RecommendBean>>?) {
        singleLiveData.postValue(response)
    }
}
