package com.dravorio.fusuapplication

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsUnreadBean

class MomentsUnreadPoster(singleLiveData: OnceYOLiveData<HttpYOModel<MomentsUnreadBean>>) :
    (HttpYOModel<MomentsUnreadBean>?) -> Unit {
    private val singleLiveData: OnceYOLiveData<HttpYOModel<MomentsUnreadBean>> = singleLiveData
    override fun invoke(p1: HttpYOModel<MomentsUnreadBean>?) {
        singleLiveData.postValue(p1)
    }
}
