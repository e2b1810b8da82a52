/*
 * Forwards each app-version response, null included, to the wrapped OnceYOLiveData by postValue,
 * without inspecting or changing it.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.AppVersionYOBean

internal class AppVersionInfoObserver(
    private val singleLiveData: OnceYOLiveData<HttpYOModel<AppVersionYOBean>>
) : (HttpYOModel<AppVersionYOBean>?) -> Unit {
    override fun invoke(response: HttpYOModel<AppVersionYOBean>?) {
        singleLiveData.postValue(response)
    }
}
