/*
 * Callback that forwards each charge-user config response, null included, to the live data given
 * at construction by calling its postValue, keeping no other state.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class ChargeUserConfigObserver(private val liveData: OnceYOLiveData<HttpYOModel<ChargeUserInfoBean>>) :
        (HttpYOModel<ChargeUserInfoBean>?) -> Unit {
    override fun invoke(info: HttpYOModel<ChargeUserInfoBean>?) {
        liveData.postValue(info)
    }
}
