package com.dravorio.fusuapplication

import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fsutils.util.toJsonString
import com.syrolio.home.http.bean.RemindConfigBean
import com.callaro.fsutils.util.toJsonString
import crypto.StringDecoder

object RemindConfigSaver : (HttpYOModel<RemindConfigBean>?) -> Unit {
    override fun invoke(p1: HttpYOModel<RemindConfigBean>?) {
        p1?.data?.let {
            DataStoreUtils.putData(StringDecoder.decode("", ""),
                toJsonString(it))
            BusEventStore.getOrCreateEvent<Boolean>(StringDecoder.decode("", ""))
                .postValue(true)

        }
    }
}
