/*
 * Callback for the risk answer check that toasts the server message and, unlike similar toast
 * callbacks, accepts a null model.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object RiskAnswerCheckLambda2 :(HttpYOModel<RiskCheckBean>?) -> Unit {
    override fun invoke(model: HttpYOModel<RiskCheckBean>?) {
        // Both a null model and a null message yield an empty toast text.
        val msg = model?.msg ?: ""
        ToastHelper.toaster.showDelayed(msg)
    }
}
