/*
 * Shows the message of a greeting response as a toast, using an empty string when the message is
 * null.
 */
package com.syrolio.user.activity

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object SayHiResultLogger : Function1<HttpYOModel<String>, Unit> {
    override fun invoke(model: HttpYOModel<String>) {
        ToastHelper.showToast(model.msg ?: "")
    }
}
