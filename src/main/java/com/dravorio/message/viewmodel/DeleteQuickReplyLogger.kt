/*
 * Shows the response's msg as a delayed toast. A null msg is replaced by an empty string first.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/** deleteQuickReply 回调 lambda：以 toast 展示 HttpYOModel.msg。 */
internal object DeleteQuickReplyLogger : (HttpYOModel<Any>) -> Unit {

    override fun invoke(model: HttpYOModel<Any>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
