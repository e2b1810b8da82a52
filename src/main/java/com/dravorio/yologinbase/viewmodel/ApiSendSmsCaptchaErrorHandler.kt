/*
 * Error callback for sending the SMS captcha. It converts any exception with HttpComException.from
 * and toasts its message. For code 1009 it also counts the failure in a persisted host-switch
 * counter.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsutils.util.NetworkChecker
import resource.AppContext

/*
 * 发送验证码错误回调：提示错误信息；code==1009 且网络可用时累加 DataStore 主机切换计数。
 */
internal object ApiSendSmsCaptchaErrorHandler : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        val e = HttpComException.from(ex)
        ToastHelper.toaster.showDelayed(e.mMessage.toString())
        if (e.code == 1009) {
            try {
                // The counter only grows while the device reports a connection, so a 1009 received
                // offline is shown but not counted.
                if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                    val switchTimes =
                        DataStoreUtils.readValue("FUSU_HOST_SWITCH_UnknownHostException_KEY", 0) as Int
                    DataStoreUtils.putData(
                        "FUSU_HOST_SWITCH_UnknownHostException_KEY",
                        switchTimes + 1
                    )
                }
            } catch (e2: Exception) {
                // A failing DataStore read or write, or a stored value that fails the Int cast, is
                // printed and swallowed, and the toast has already been shown.
                e2.printStackTrace()
            }
        }

    }
}
