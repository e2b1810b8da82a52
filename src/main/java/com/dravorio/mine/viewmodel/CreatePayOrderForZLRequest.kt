/*
 * Suspending wrapper that passes the parameter map unchanged to the API's pay-order call and
 * returns its response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fspaymentbase.bean.CreatePayOrderBean

/**
 * 功能：创建支付订单请求
 */
internal suspend fun createPayOrderForZLRequest(
    api: UserApiService,
    params: Map<String, String>
): HttpYOModel<CreatePayOrderBean> {
    // Any exception thrown by the call propagates to the caller.
    return api.createPayOrder(params)
}
