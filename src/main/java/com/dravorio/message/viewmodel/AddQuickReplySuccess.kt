/*
 * Shows the response's msg as a delayed toast, using an empty string when msg is null.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

object AddQuickReplySuccess : (HttpYOModel<Any>) -> Unit {
    override fun invoke(model: HttpYOModel<Any>) {
        ToastHelper.showDelayed(model.msg ?: "")
    }
}
