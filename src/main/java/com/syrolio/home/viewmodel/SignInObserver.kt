/*
 * Posts each sign-in gift response, including null, to the wrapped OnceYOLiveData unchanged,
 * without inspecting its status or message.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class SignInObserver(
    private val liveData: OnceYOLiveData<HttpYOModel<FsSignGiftBean>>
) : (HttpYOModel<FsSignGiftBean>?) -> Unit {
    override fun invoke(response: HttpYOModel<FsSignGiftBean>?) {
        liveData.postValue(response)
    }
}
