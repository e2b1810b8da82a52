/*
 * Turns a one-shot live data holder for paged coin logs into a function, so that invoking it with
 * a response posts that response.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.BillBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

class CoinListPoster(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<BillBean>>>
) : (HttpYOModel<ListBean<BillBean>>?) -> Unit {
    /**
     * A null response is forwarded unchanged and is not skipped.
     */
    override fun invoke(model: HttpYOModel<ListBean<BillBean>>?) { singleLiveData.postValue(model) }
}
