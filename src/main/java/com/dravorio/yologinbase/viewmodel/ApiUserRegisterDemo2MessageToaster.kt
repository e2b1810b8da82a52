/*
 * Success callback for the Demo2 registration path that toasts the server message.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/*
 * 成功回调：消息非空时提示消息。
 */
internal object ApiUserRegisterDemo2MessageToaster : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(result: HttpYOModel<UserInfoYOModel>) {
        val msg = result.msg
        // Only null or blank messages are skipped; there is no "alert" callback check here, so
        // every non-blank message is shown.
        if (!msg.isNullOrBlank()) {
            ToastHelper.toaster.showDelayed(msg)
        }
    }
}
