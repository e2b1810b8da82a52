/*
 * Toasts the response message before judging it, so the toast appears whether or not
 * ResponseValidator reports success.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.util.ResponseValidator

object AddQuickReplyValidator : (HttpYOModel<Any>) -> Boolean {
    override fun invoke(model: HttpYOModel<Any>): Boolean {
        ToastHelper.showDelayed(model.msg ?: "")
        return ResponseValidator.isSuccess(model)
    }
}
