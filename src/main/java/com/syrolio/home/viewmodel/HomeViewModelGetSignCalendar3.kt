/*
 * Holds the one-shot live data given at construction and forwards each sign-calendar response to
 * it.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class HomeViewModelGetSignCalendar3(
    private val liveData: OnceYOLiveData<HttpYOModel<FsSignGiftBean>>
) : (HttpYOModel<FsSignGiftBean>?) -> Unit {
    override fun invoke(it: HttpYOModel<FsSignGiftBean>?) {
        // Posts the response unchanged, null included, with no success check here.
        liveData.postValue(it)
    }
}
