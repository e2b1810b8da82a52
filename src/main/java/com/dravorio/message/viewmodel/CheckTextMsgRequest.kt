package com.dravorio.message.viewmodel

import app.network2.ChatApi
import okhttp3.RequestBody

/** checkTextMsg 构建请求（checkTextRisk 文本审核）。 */
internal suspend inline fun ChatApi.checkTextMsgRequest(requestBody: okhttp3.RequestBody): Any? =
    checkTextRisk(requestBody)
