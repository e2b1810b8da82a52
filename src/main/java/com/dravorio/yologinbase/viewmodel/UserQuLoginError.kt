/*
 * Handles a login request that threw an exception. It logs a marker and toasts the exception
 * message. When the error maps to code 1009 while a network is connected, it raises a stored
 * counter by one.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsutils.util.NetworkChecker
import resource.AppContext

/**
 * 请求失败
 */
internal object UserQuLoginError : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        AppLog.logInfoNoTag("fsError")
        // 弹个toast 提示
        ToastHelper.showDelayed(error.message ?: "")
        // 未知的主机名
        if (HttpComException.from(error).code == 1009) {
            // Failures with no network connected never raise the counter.
            if (NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                // Reads the stored count, defaulting to 0, adds one and writes it back, so a
                // stored 2 becomes 3.
                DataStoreUtils.putData(
                    "FUSU_HOST_SWITCH_UnknownHostException_KEY",
                    (DataStoreUtils.readValue(
                        "FUSU_HOST_SWITCH_UnknownHostException_KEY",
                        0
                    ) as Number).toInt() + 1
                )
            }
        }
    }
}
