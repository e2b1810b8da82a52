/*
 * Same rule as UserInfoBanValidator: a response passes only when ResponseValidator's isSuccess
 * returns true.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object UserInfoBanRuleCheck : Function1<HttpYOModel<*>, Boolean> {
    override fun invoke(it: HttpYOModel<*>): Boolean {
        return ResponseValidator.instance.isSuccess(it)
    }
}
