/*
 * Passes an AI profile response, possibly null, unchanged to the one-shot live data supplied at
 * construction, using postValue.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class GetAiUserInfo3(private val singleLiveData: OnceYOLiveData<HttpYOModel<AiInfoDetailBean>>) :
    (HttpYOModel<AiInfoDetailBean>?) -> Unit{
    override fun invoke(model: HttpYOModel<AiInfoDetailBean>?) {
        singleLiveData.postValue(model)
    }

}
