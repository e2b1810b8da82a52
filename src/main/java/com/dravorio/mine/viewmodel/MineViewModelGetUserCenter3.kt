/*
 * Posts a UserCenterBean response, which may be null, to the OnceYOLiveData held from
 * construction, without any check or change.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

private class MineViewModelGetUserCenter3(private val liveData : OnceYOLiveData<HttpYOModel<UserCenterBean>>) : Function1<HttpYOModel<UserCenterBean>?,Unit>{
    override fun invoke(context: HttpYOModel<UserCenterBean>?) {
        liveData.postValue(context)
    }
}
