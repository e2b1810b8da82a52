/*
 * Passes the caller's parameter map straight to the pay-order creation call and returns its
 * wrapped response unmodified.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fspaymentbase.bean.CreatePayOrderBean

internal suspend fun  createRealPayOrder(apiService: UserApiService,params:Map<String,String>): HttpYOModel<CreatePayOrderBean>{
    return apiService.createPayOrder(params)
}
