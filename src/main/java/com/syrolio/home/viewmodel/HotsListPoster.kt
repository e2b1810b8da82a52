/*
 * Function object that posts each hot list response, a ListBean of RecommendBean, null included,
 * to the OnceYOLiveData given to its constructor.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.RecommendBean

/** HotsList  方法实现 */
class HotsListPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>>) :
    (HttpYOModel<ListBean<RecommendBean>>?) -> Unit {
    override fun invoke(bean: HttpYOModel<ListBean<RecommendBean>>?) {
        singleLiveData.postValue(bean)
    }
}
