/*
 * Validates a greeting-deletion response and reports its message.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.util.ResponseValidator

/**
 * 功能：删除寄语Response错误码验证
 */
internal object DeleteGreetValidator : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(response: HttpYOModel<Any>): Boolean {
        // The toast comes before the check, so it shows whether or not the response succeeds.
        ToastHelper.showDelayed(response.msg ?: "")
        // ResponseValidator decides success; this object adds nothing to that decision.
        return ResponseValidator.instance.isSuccess(response)
    }
}
