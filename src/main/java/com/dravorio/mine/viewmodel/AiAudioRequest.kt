package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.AiAudioUrlBean

/**
 * AI语音试听请求Lambda
 */
private fun aiAudioRequest(params: HashMap<String, Any>): suspend (UserApiService) -> HttpYOModel<AiAudioUrlBean> =
    { apiService -> apiService.requestAiAudition(params) }
