package com.dravorio.message.viewmodel

import app.network2.ChatApi
import okhttp3.RequestBody

/** fetchCheckResult 构建请求（postToUrl 向给定地址 POST 请求体）。 */
internal suspend inline fun ChatApi.fetchCheckResultRequest(
    url: String,
    requestBody: okhttp3.RequestBody,
): Any? = postToUrl(url, requestBody)
