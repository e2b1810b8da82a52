/*
 * Registration error callback. It toasts the HttpComException message and, for code 1009 while
 * connected, increments the persisted host-switch counter.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsutils.util.NetworkChecker
import resource.AppContext

/*
 * 注册错误回调：提示错误信息；code==1009 且网络可用时累加 DataStore 主机切换计数。
 */
internal object ApiUserRegisterErrorHandler : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        val e = HttpComException.from(ex)
        ToastHelper.toaster.showDelayed(e.mMessage.toString())
        if (e.code == 1009 ) {
            // Nothing here catches exceptions, so a failing DataStore read or write, or a stored
            // value that is not an Int, propagates out of invoke.
            if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                val switchTimes =
                    DataStoreUtils.readValue("FUSU_HOST_SWITCH_UnknownHostException_KEY", 0) as Int
                DataStoreUtils.putData(
                    "FUSU_HOST_SWITCH_UnknownHostException_KEY",
                    switchTimes + 1
                )
            }
        }

    }
}
