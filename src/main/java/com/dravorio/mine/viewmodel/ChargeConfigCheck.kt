/*
 * Reports whether a ChargeConfigListBean response succeeded, leaving the whole decision to
 * ResponseValidator's isSuccess.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.yonetwork.HttpYOModel

internal object ChargeConfigCheck : (HttpYOModel<ChargeConfigListBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<ChargeConfigListBean>): Boolean {
        return ResponseValidator.instance.isSuccess(model)
    }
}
