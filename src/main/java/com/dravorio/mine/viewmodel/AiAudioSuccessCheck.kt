package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.AiAudioUrlBean

/**
 * AI语音试听成功检查 Lambda
 */
private val aiAudioSuccessCheck: (HttpYOModel<AiAudioUrlBean>) -> Boolean = {
    ResponseValidator.isSuccess(it)
}
