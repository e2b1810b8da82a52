/*
 * Posts a UserCoinBean response to the OnceYOLiveData stored at construction by calling postValue.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.UserCoinBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

private class MineViewModelGetUserCoin3(private val logoutLiveData : OnceYOLiveData<HttpYOModel<UserCoinBean>>) : Function1<HttpYOModel<UserCoinBean>?,Unit>{
    override fun invoke(context: HttpYOModel<UserCoinBean>?) {
        // A null response is passed on as it is, with no check.
        logoutLiveData.postValue(context)
    }
}
