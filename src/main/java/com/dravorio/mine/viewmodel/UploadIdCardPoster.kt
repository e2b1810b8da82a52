/*
 * Forwards a response model, which may be null, unchanged into the OnceYOLiveData given at
 * construction by calling its postValue.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class UploadIdCardPoster(private val liveData: OnceYOLiveData<HttpYOModel<Any>>) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(documentModel: HttpYOModel<Any>?) {
        liveData.postValue(documentModel)
    }
}
