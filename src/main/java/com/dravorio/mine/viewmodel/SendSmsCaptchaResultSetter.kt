/*
 * Stores an SMS captcha response, which may be null, in a one-shot LiveData.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 功能：将短信验证码请求结果写入LiveData
 */
internal class SendSmsCaptchaResultSetter(
    private val getSmsCaptchaResult: OnceYOLiveData<HttpYOModel<*>>
) : (HttpYOModel<*>?) -> Unit {
    override fun invoke(model: HttpYOModel<*>?) {
        // Unlike the postValue posters, assigning value directly requires the caller to be on the
        // main thread.
        getSmsCaptchaResult.value = model
    }
}
