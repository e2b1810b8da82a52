/*
 * Callback for the tool report list response that shows its server message as a delayed toast,
 * using an empty string when the message is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import java.util.ArrayList

internal object GetToolReportLambda2 :(HttpYOModel<ArrayList<ToolReportBean>>) -> Unit {
    override fun invoke(model: HttpYOModel<ArrayList<ToolReportBean>>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
