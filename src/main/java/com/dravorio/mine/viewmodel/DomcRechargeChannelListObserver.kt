/*
 * Callback that posts each recharge channel list response to the live data supplied at
 * construction; a null response is posted as is, so observers of that live data receive null too.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.paymodel.bean.PayConfigBean

class DomcRechargeChannelListObserver(private val liveData:
                                      OnceYOLiveData<HttpYOModel<List<PayConfigBean>>>) :
        (HttpYOModel<List<PayConfigBean>>?) -> Unit {
    override fun invoke(result: HttpYOModel<List<PayConfigBean>>?) {
        liveData.postValue(result)
    }
}
