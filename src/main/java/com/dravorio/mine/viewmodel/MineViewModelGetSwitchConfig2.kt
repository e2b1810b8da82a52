/*
 * Forwards a ConfigDataBean response, null included, to the OnceYOLiveData supplied at
 * construction, calling postValue with it unchanged.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ConfigDataBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

private class MineViewModelGetSwitchConfig2(private val liveData : OnceYOLiveData<HttpYOModel<ConfigDataBean>>) : Function1<HttpYOModel<ConfigDataBean>?,Unit>{
    override fun invoke(context: HttpYOModel<ConfigDataBean>?) {
        liveData.postValue(context)
    }
}
