/*
 * Shows the say-hi response message as a toast, using an empty string when the message is null.
 */
package com.syrolio.user.activity

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import kotlin.jvm.internal.Lambda

internal object SayHiSuccessHandler : Lambda<Unit>(1), (HttpYOModel<String>) -> Unit {
    override fun invoke(model: HttpYOModel<String>) {
        ToastHelper.showToast(model.msg ?: "")
    }
}
