/*
 * Suspending ChatApi extension that sends the body map to its submit call and returns the response
 * unchanged.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.yonetwork.HttpYOModel

/**
 * 发起网络请求
 */
suspend fun ChatApi.submitShumeiUserSubCall(bodyParams: MutableMap<String, String>): HttpYOModel<Any> {
    return submitShumeiUserSub(bodyParams)
}
