/*
 * Judges whether a TeenInfoBean response succeeded, deferring wholly to
 * ResponseValidator.instance.isSuccess.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yonetwork.HttpYOModel

internal object EditTeenInfoCheck : (HttpYOModel<TeenInfoBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<TeenInfoBean>): Boolean {
        return ResponseValidator.instance.isSuccess(model)
    }
}
