/*
 * Publishes each moments-list page response, a ListBean of ListEntity items, into the one-shot
 * live data without filtering, so null and failed responses reach observers too.
 */
package com.syrolio.discover.fragment

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.discover.http.bean.MomentsListEntity

/**
 * 朋友圈列表请求结果发布
 *
 */
internal class MomentsListResultPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>>) :
    (HttpYOModel<ListBean<MomentsListEntity.ListEntity>>?) -> Unit {
    override operator fun invoke(t: HttpYOModel<ListBean<MomentsListEntity.ListEntity>>?) {
        singleLiveData.postValue(t)
    }
}
