/*
 * Callback that hands the today's reward response to a one-shot live data holder.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.TodayRewardBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class GetTodayRewardLambda3(private val liveData: OnceYOLiveData<HttpYOModel<TodayRewardBean>>):
    (HttpYOModel<TodayRewardBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<TodayRewardBean>?) {
        // The model is posted exactly as received, so a null response reaches the holder as null.
        liveData.postValue(model)
    }
}
