/*
 * Success check for teen info responses, decided wholly by the shared ResponseValidator instance's
 * isSuccess.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yonetwork.HttpYOModel

object TeenInfoValidator : (HttpYOModel<TeenInfoBean>) -> Boolean {
    override fun invoke(result: HttpYOModel<TeenInfoBean>): Boolean {
        return ResponseValidator.instance.isSuccess(result)
    }
}
