/*
 * Predicate for the tool report list response that toasts the server message and then reports
 * success through ResponseValidator.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.util.ResponseValidator
import java.util.ArrayList

internal object GetToolReportLambda4:(HttpYOModel<ArrayList<ToolReportBean>>) -> Boolean {
    override fun invoke(model: HttpYOModel<ArrayList<ToolReportBean>>): Boolean {
        // The toast runs before the check, so the message is shown whether or not the response
        // succeeds.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
        return ResponseValidator.instance.isSuccess(model)
    }
}
