/*
 * Suspending ChatApi extension that passes the parameter map straight to queryUserRemarkName and
 * returns its model unchanged.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.message.bean.RemarkNameBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 发起网络请求
 */
suspend fun ChatApi.queryUserRemarkNameCall(
    params: MutableMap<String, String>
): HttpYOModel<MutableList<RemarkNameBean>> {
    return queryUserRemarkName(params)
}
