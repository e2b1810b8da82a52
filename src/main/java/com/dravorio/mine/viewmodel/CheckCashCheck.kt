/*
 * Decides whether a cash-check response carrying a CheckCashBean counts as successful, delegating
 * the test to the shared ResponseValidator instance.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

internal object CheckCashCheck : Function1<HttpYOModel<CheckCashBean>, Boolean> {
    override fun invoke(r: HttpYOModel<CheckCashBean>) = ResponseValidator.instance.isSuccess(r)
}
