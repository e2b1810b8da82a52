/*
 * Success callback for the Demo2 path, bound to one loginResult holder; it forwards each result,
 * including null.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/*
 * 成功回调：将结果投递给 loginResult。
 */
internal class ApiUserRegisterDemo2Poster(
    private val loginResult: OnceYOLiveData<HttpYOModel<UserInfoYOModel>>
) : (HttpYOModel<UserInfoYOModel>?) -> Unit {
    override fun invoke(value: HttpYOModel<UserInfoYOModel>?) {
        // postValue delivers the value on the main thread asynchronously, so a background caller
        // is fine.
        loginResult.postValue(value)
    }
}
