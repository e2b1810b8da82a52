/*
 * Success predicate for the default-greet response that first toasts its msg, empty if null, then
 * returns the ResponseValidator verdict.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 通用响应校验
 */
object SetDefaultGreetCheck : (HttpYOModel<Any>) -> Boolean {
    /**
     * The toast runs before validation, so it shows whether or not the check passes.
     */
    override fun invoke(response: HttpYOModel<Any>): Boolean {
        ToastHelper.toaster.showDelayed(response.msg ?: "")
        return ResponseValidator.instance.isSuccess(response)
    }
}
