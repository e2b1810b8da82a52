/*
 * Success callback that toasts the server message after a registration.
 */
package com.dravorio.yologinbase.viewmodel

import android.text.TextUtils
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/*
 * 成功回调：消息非空且 callback 不为 "alert" 时提示消息。
 */
internal object ApiUserRegisterMessageToaster : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(result: HttpYOModel<UserInfoYOModel>) {
        val msg = result.msg
        // Null or blank messages are skipped, and a callback equal to "alert" suppresses the
        // toast; TextUtils.equals returns false for a null callback, so the toast still shows.
        if (!msg.isNullOrBlank() && !TextUtils.equals(
                "alert",
                result.callback
            )
        ) {
            ToastHelper.toaster.showDelayed(msg)
        }
    }
}
