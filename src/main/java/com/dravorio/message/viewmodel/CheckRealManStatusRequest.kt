package com.dravorio.message.viewmodel

import app.call.api.CallApi
import com.dravorio.call.bean.Ai2UserRespBean
import com.dravorio.yonetwork.HttpYOModel
import java.util.HashMap

/** checkRealManStatus 构建请求（sendAiToUser）。 */
internal suspend inline fun CallApi.checkRealManStatusRequest(
    params: HashMap<String, String>,
): HttpYOModel<Ai2UserRespBean>? = sendAiToUser(params)
