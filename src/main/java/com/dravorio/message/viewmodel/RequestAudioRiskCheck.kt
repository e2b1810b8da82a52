/*
 * A suspending extension that sends the request body to checkAudioRisk and returns its untyped
 * result.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import okhttp3.RequestBody

suspend fun ChatApi.requestAudioRiskCheck(requestBody: RequestBody): Any? =
    checkAudioRisk(requestBody)
