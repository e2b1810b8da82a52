/*
 * Wraps the getRiskConfigList call as a suspend function object that can be invoked with any
 * ChatApi.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yonetwork.HttpYOModel

internal class CheckConfigRequest {
    suspend operator fun invoke(api: ChatApi): HttpYOModel<MessageDetectionState>? =
        api.getRiskConfigList()
}
