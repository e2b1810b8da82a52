/*
 * Decides whether an AiCommonBean response succeeded by handing the whole model to the shared
 * ResponseValidator's isSuccess check.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.AiCommonBean
import com.dravorio.yonetwork.HttpYOModel

internal object AiCommonCheck : (HttpYOModel<AiCommonBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<AiCommonBean>): Boolean {
        return ResponseValidator.instance.isSuccess(model)
    }
}
