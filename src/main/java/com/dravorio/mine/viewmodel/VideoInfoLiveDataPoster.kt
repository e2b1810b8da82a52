/*
 * Forwards each VideoTipAuthInfoBen response into the OnceYOLiveData given at construction, acting
 * as a nullable-model callback.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * Posts VideoTipAuthInfoBen results to a OnceYOLiveData.
 */
internal class VideoInfoLiveDataPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<VideoTipAuthInfoBen>>,
) : (HttpYOModel<VideoTipAuthInfoBen>?) -> Unit {
    override fun invoke(model: HttpYOModel<VideoTipAuthInfoBen>?) {
        // A null model is posted unchanged, so observers must cope with null.
        liveData.postValue(model)
    }
}
