/*
 * Forwards each login response to the one-shot LiveData given in the constructor, after logging a
 * marker. A null response is forwarded too, and no success check is made here.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/**
 * 请求返回
 */
internal class UserQuLoginPost(private val resResult: OnceYOLiveData<HttpYOModel<UserInfoYOModel>>) :
    (HttpYOModel<UserInfoYOModel>?) -> Unit {
    override fun invoke(model: HttpYOModel<UserInfoYOModel>?) {
        AppLog.logInfoNoTag("fsReqBack")
        resResult.postValue(model)
    }
}
