/*
 * A suspending extension that sends the request body to checkImageRisk and returns its untyped
 * result.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import okhttp3.RequestBody

suspend fun ChatApi.requestImageRiskCheck(requestBody: RequestBody): Any? =
    checkImageRisk(requestBody)
