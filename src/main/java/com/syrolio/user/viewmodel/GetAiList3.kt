/*
 * Forwards an AI list response into the one-shot live data given at construction, and passes a
 * null response through unchanged.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

class GetAiList3(private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>>) :
    (HttpYOModel<ListBean<AiInfoDetailBean>>?) -> Unit{
    /**
     * Posts the value as is, so observers get null whenever this is invoked with null.
     */
    override fun invoke(it: HttpYOModel<ListBean<AiInfoDetailBean>>?) {
        singleLiveData.postValue(it)
    }
}
