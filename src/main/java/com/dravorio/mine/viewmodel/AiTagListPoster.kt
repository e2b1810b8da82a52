/*
 * Wraps a one-shot live data holder as a function, so that calling it with a tag-list response
 * posts that response.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.AiTagBean

class AiTagListPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<AiTagBean>>
) : (HttpYOModel<AiTagBean>?) -> Unit {
    /**
     * A null model is posted as is and is not filtered out.
     */
    override fun invoke(model: HttpYOModel<AiTagBean>?) { liveData.postValue(model) }
}
