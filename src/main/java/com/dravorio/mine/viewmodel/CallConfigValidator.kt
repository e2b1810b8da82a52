/*
 * Tests a call-config response for success; the verdict comes entirely from ResponseValidator's
 * shared instance, with no added checks.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.CallConfigBean
import com.dravorio.yonetwork.HttpYOModel

object CallConfigValidator : (HttpYOModel<List<CallConfigBean>>) -> Boolean {
    override fun invoke(model: HttpYOModel<List<CallConfigBean>>) = ResponseValidator.instance.isSuccess(model)
}
