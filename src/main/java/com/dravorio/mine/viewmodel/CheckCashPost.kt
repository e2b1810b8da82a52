/*
 * Forwards a CheckCashBean response into the injected OnceYOLiveData; a null response is passed
 * along as well, so observers of that holder must handle null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class CheckCashPost(
    private val liveData: OnceYOLiveData<HttpYOModel<CheckCashBean>>
) : Function1<HttpYOModel<CheckCashBean>?, Unit> {
    override fun invoke(r: HttpYOModel<CheckCashBean>?) = liveData.postValue(r)
}
