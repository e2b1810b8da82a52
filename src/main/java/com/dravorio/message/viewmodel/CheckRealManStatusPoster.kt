/*
 * Keeps no state of its own. Each response is written into the live data passed to the
 * constructor, so observers of that instance receive every checkRealManStatus result.
 */
package com.dravorio.message.viewmodel

import com.dravorio.call.bean.Ai2UserRespBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * checkRealManStatus response 转发 lambda，委托 OnceYOLiveData.postValue。
 *
 * 参数可空，null 也会被 post。
 */
internal class CheckRealManStatusPoster(private val resultLiveData: OnceYOLiveData<HttpYOModel<Ai2UserRespBean>>) :
    (HttpYOModel<Ai2UserRespBean>?) -> Unit {

    override fun invoke(resp: HttpYOModel<Ai2UserRespBean>?) {
        resultLiveData.postValue(resp)
    }
}
