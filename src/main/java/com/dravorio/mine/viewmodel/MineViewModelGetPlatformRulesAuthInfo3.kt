/*
 * Forwards a VideoTipAuthInfoBen response to the OnceYOLiveData passed in at construction by
 * calling its postValue.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

private class MineViewModelGetPlatformRulesAuthInfo3(private val logoutLiveData : OnceYOLiveData<HttpYOModel<VideoTipAuthInfoBen>>) : Function1<HttpYOModel<VideoTipAuthInfoBen>?, Unit>{
    override fun invoke(context: HttpYOModel<VideoTipAuthInfoBen>?) {
        // A null response is posted as it is, with no check.
        logoutLiveData.postValue(context)
    }
}
