/*
 * Suspending UserApiService extension that fetches official customer service data through
 * getCommonMetas and returns that response unchanged.
 */
package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.OfficialCustomerBean
import crypto.StringDecoder

/** Requests the official customer service data. */
suspend fun UserApiService.requestOfficialCustomerService(): HttpYOModel<OfficialCustomerBean> {
    return getCommonMetas(StringDecoder.decode("", ""))
}
