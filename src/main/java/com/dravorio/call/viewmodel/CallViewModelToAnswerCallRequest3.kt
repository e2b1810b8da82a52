package com.dravorio.call.viewmodel

import app.call.api.CallApi
import com.dravorio.yonetwork.HttpYOModel

/**
 * 接听通话请求
 */
internal suspend fun CallApi.toAnswerCallRequest(model: MutableMap<String, @JvmSuppressWildcards Any>): HttpYOModel<Void?>? = joinCall(model)
