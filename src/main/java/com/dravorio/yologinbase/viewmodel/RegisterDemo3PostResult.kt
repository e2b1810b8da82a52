/*
 * Wraps a one-shot live data holder as a callback, so each registration response, null included,
 * is handed to observers through postValue.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

internal class RegisterDemo3PostResult(
    private val loginResult: OnceYOLiveData<HttpYOModel<UserInfoYOModel>>
) : (HttpYOModel<UserInfoYOModel>?) -> Unit {
    override fun invoke(model: HttpYOModel<UserInfoYOModel>?) {
        loginResult.postValue(model)
    }
}
