/*
 * Posts a picture list response, null included, into the one-shot live data supplied at
 * construction.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

class GetMyPhotoList3(private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<MinePictureEntity>>>) :
    (HttpYOModel<ListBean<MinePictureEntity>>?) -> Unit {
    /**
     * The model is not checked, so a null response reaches observers as null.
     */
    override fun invoke(it: HttpYOModel<ListBean<MinePictureEntity>>?) {
        singleLiveData.postValue(it)
    }
}
