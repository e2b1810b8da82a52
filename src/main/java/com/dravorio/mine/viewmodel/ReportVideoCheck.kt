/*
 * Decides whether a video or voice report response counts as success by delegating to
 * ResponseValidator.isSuccess.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

/**
 * 视频或语音上报结果检查谓词。
 */
internal object ReportVideoCheck : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(httpYOModel: HttpYOModel<Any>): Boolean =
        ResponseValidator.isSuccess(httpYOModel)
}
