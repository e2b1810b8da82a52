/*
 * Forwards each VoiceLibBean response into the OnceYOLiveData given at construction, acting as a
 * nullable-model callback.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * Posts VoiceLibBean results to a OnceYOLiveData.
 */
internal class VoiceLibLiveDataPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<VoiceLibBean>>,
) : (HttpYOModel<VoiceLibBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<VoiceLibBean>?) {
        // A null model is posted unchanged, so observers must cope with null.
        liveData.postValue(model)
    }
}
