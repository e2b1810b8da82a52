/*
 * Success callback bound to one loginResult holder; it forwards every result, including null.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/*
 * 成功回调：将结果投递给 loginResult。
 */
internal class ApiUserRegisterPoster(
    private val loginResult: OnceYOLiveData<HttpYOModel<UserInfoYOModel>>
) : (HttpYOModel<UserInfoYOModel>?) -> Unit {
    override fun invoke(value: HttpYOModel<UserInfoYOModel>?) {
        // postValue hands the value to the main thread asynchronously, so this can run from a
        // background coroutine.
        loginResult.postValue(value)
    }
}
