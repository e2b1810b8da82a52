/*
 * A stateless function object that reports whether a tag-list response succeeded;
 * ResponseValidator's shared instance makes the whole decision.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.AiTagBean

object AiTagListValidator : (HttpYOModel<AiTagBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<AiTagBean>) = ResponseValidator.instance.isSuccess(model)
}
