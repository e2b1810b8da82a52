/*
 * Handles the official-customer response: on success it saves the joined official-user values to
 * account config, then posts to a bus event. A failed response leaves both untouched.
 */
package com.syrolio.home.viewmodel

import app.util.AccountConfig
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.OfficialCustomerBean
import crypto.StringDecoder

internal object HomeViewModelGetOfficialCustomerService2 :
    (HttpYOModel<OfficialCustomerBean>?) -> Unit {
    override fun invoke(it: HttpYOModel<OfficialCustomerBean>?) {
        if (ResponseValidator.isSuccess(it)) {
            // Each official user is mapped to its value and joined with a decoded separator. Null
            // data or a null user list falls back to a decoded default.
            val officialUsers = it?.data?.officialUser?.map { tx -> tx.value }
                ?.joinToString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
            AccountConfig.saveOfficialUsers(officialUsers)
            val h5Map = BusEventStore
                .getOrCreateEvent<String>(StringDecoder.decode("", ""))
            h5Map.postValue("")
        }
    }
}
