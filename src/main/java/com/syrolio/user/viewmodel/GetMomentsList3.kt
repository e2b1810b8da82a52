/*
 * Relays a moments list response to the one-shot live data given at construction.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.discover.http.bean.MomentsListEntity

class GetMomentsList3(private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>>) :
    (HttpYOModel<ListBean<MomentsListEntity.ListEntity>>?) -> Unit {
    /**
     * The model may be null and is posted as is, so observers must handle a null value.
     */
    override fun invoke(model: HttpYOModel<ListBean<MomentsListEntity.ListEntity>>?) {
        singleLiveData.postValue(model)
    }
}
