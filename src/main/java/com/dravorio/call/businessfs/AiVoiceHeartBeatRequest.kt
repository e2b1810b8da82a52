/*
 * Passes heartbeat parameters, null values allowed, to CallApi.aiHeat and returns its response
 * unchanged.
 */
package com.dravorio.call.businessfs

import app.call.api.CallApi
import com.dravorio.call.bean.common.AiHeatBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun CallApi.aiVoiceHeartBeatRequest(params: HashMap<String, Any?>): HttpYOModel<AiHeatBean?>? =
    aiHeat(params)
