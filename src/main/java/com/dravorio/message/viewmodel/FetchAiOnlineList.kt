/*
 * A suspending extension that passes the given parameters to getAiOnlineList and returns the
 * online list model it produces.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.AiOnlineBean
import com.dravorio.yonetwork.HttpYOModel
import app.network2.ChatApi

suspend fun ChatApi.fetchAiOnlineList(params: Map<String, String>): HttpYOModel<List<AiOnlineBean>> =
    getAiOnlineList(params)
