/*
 * Handles answer-call responses by passing the possibly null model to ResponseValidator.isSuccess.
 */
package com.dravorio.call.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

/**
 * 接听通话请求的响应处理
 */
internal object CallViewModelToAnswerCallRequest4 : (HttpYOModel<Void?>?) -> Unit {
    override fun invoke(model: HttpYOModel<Void?>?) {
        ResponseValidator.isSuccess(model)
    }
}
