/*
 * Sends the risk question-and-answer confirmation request and returns the service's wrapped
 * response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.HttpYOModel
import crypto.StringDecoder

internal suspend fun checkRiskAnswer(apiService: UserApiService): HttpYOModel<RiskCheckBean>{
    // The request payload comes from StringDecoder, not from any caller argument.
    val data = StringDecoder.decode("", "")
    return apiService.checkConfirmQA(data)
}
