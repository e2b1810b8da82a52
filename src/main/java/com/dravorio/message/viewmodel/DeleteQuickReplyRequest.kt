package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.yonetwork.HttpYOModel
import java.util.HashMap

/** deleteQuickReply 构建请求（删除快捷回复）。 */
internal suspend inline fun ChatApi.deleteQuickReplyRequest(
    params: HashMap<String, String>,
): HttpYOModel<Any>? = deleteQuickReply(params)
