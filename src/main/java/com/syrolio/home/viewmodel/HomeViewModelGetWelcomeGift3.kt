/*
 * Holds the one-shot live data given at construction and forwards each welcome-gift list response
 * to it as it arrives.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

internal class HomeViewModelGetWelcomeGift3(
    private val liveData: OnceYOLiveData<HttpYOModel<List<FsWelcomeGiftBean>>>
) : (HttpYOModel<List<FsWelcomeGiftBean>>?) -> Unit {
    override fun invoke(it: HttpYOModel<List<FsWelcomeGiftBean>>?) {
        // Posts the response unchanged, null included, because no success filtering happens in
        // this callback.
        liveData.postValue(it)
    }
}
