/*
 * Forwards each AiCommonBean response unchanged to the OnceYOLiveData given at construction by
 * calling its postValue, including a null model.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.AiCommonBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class AiCommonPoster(private val liveData: OnceYOLiveData<HttpYOModel<AiCommonBean>>) : (HttpYOModel<AiCommonBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<AiCommonBean>?) {
        liveData.postValue(model)
    }
}
