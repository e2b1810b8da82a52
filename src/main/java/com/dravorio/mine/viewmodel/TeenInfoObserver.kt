/*
 * Callback that forwards each teen info response, null included, to the live data supplied at
 * construction by calling postValue, adding nothing else.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class TeenInfoObserver(private val liveData: OnceYOLiveData<HttpYOModel<TeenInfoBean>>) :
        (HttpYOModel<TeenInfoBean>?) -> Unit {
    override fun invoke(result: HttpYOModel<TeenInfoBean>?) {
        liveData.postValue(result)
    }
}
