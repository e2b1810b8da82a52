/*
 * Wraps a map of report parameters as a suspend call to UserApiService.submitHighRiskConfirmLog
 * that returns the HttpYOModel response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

/**
 * 视频或语音上报请求。
 */
internal class ReportVideoRequest(
    private val params: HashMap<String, Any>
) : suspend (UserApiService) -> HttpYOModel<Any> {
    /**
     * The same params map is sent on every invocation of this instance.
     */
    override suspend fun invoke(api: UserApiService): HttpYOModel<Any> =
        api.submitHighRiskConfirmLog(params)
}
