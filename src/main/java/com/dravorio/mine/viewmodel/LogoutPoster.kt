/*
 * Lets a logout response, or null, be published to its live data holder by calling this object as
 * a function.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * Lambda函数 - 退出登录结果发布Lambda
 */
private class LogoutPoster(
    private val logoutLiveData: OnceYOLiveData<HttpYOModel<Any>>
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(result: HttpYOModel<Any>?) {
        logoutLiveData.postValue(result)
    }
}
