/*
 * Posts every like-count response into the one-shot live data unchanged, including null or failed
 * ones, leaving any success check to its observers.
 */
package com.syrolio.discover.fragment

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsUnreadBean

internal class LikeNumResultPoster(private val singleLiveData: OnceYOLiveData<HttpYOModel<MomentsUnreadBean>>) :
    (HttpYOModel<MomentsUnreadBean>?) -> Unit {
    override operator fun invoke(t: HttpYOModel<MomentsUnreadBean>?) {
        singleLiveData.postValue(t)
    }
}
