/*
 * Works as a predicate that has a side effect: every call shows a toast, whatever the outcome.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.util.ResponseValidator

/** deleteQuickReply 成功校验：先以 toast 展示 msg，再返回 ResponseValidator.isSuccess 的判定。 */
internal object DeleteQuickReplyValidator : (HttpYOModel<Any>) -> Boolean {

    override fun invoke(model: HttpYOModel<Any>): Boolean {
        // The toast comes before the check, so failed deletions also show their msg. A null msg
        // becomes an empty string.
        ToastHelper.toaster.showDelayed(model.msg ?: "")
        // Only this result decides success.
        return ResponseValidator.instance.isSuccess(model)
    }
}
