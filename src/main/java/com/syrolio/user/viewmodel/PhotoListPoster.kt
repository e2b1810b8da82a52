/*
 * Function object wrapping a OnceYOLiveData; each invoke posts the received response carrying a
 * ListBean of MinePictureEntity to it.
 */
package com.syrolio.user.viewmodel

import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

class PhotoListPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<ListBean<MinePictureEntity>>>) :
    (HttpYOModel<ListBean<MinePictureEntity>>?) -> Unit {
    override fun invoke(p1: HttpYOModel<ListBean<MinePictureEntity>>?) {
        // A null response is forwarded as null and is not filtered here.
        singleLiveData.postValue(p1)
    }
}
