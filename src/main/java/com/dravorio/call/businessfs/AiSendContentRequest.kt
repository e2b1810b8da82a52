/*
 * Sends the given parameters through CallApi.fetchAiAudio and returns its AI audio response
 * unchanged.
 */
package com.dravorio.call.businessfs

import app.call.api.CallApi
import com.dravorio.call.bean.common.AiAudioRespBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun CallApi.aiSendContentRequest(params: HashMap<String, Any>): HttpYOModel<AiAudioRespBean?>? =
    fetchAiAudio(params)
