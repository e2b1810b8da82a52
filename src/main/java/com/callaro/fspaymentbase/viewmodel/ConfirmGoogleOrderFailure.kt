/*
 * Failure callback for one order: drops its cache entry, can toast the server's message and code,
 * logs them, and deletes the saved order file.
 */
package com.callaro.fspaymentbase.viewmodel

import app.log.AppLog
import store.PendingOrderCache
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal class ConfirmGoogleOrderFailure(
    private val orderId: String,
    private val showErrorToast: Boolean
) : (HttpYOModel<Any>) -> Unit {
    override fun invoke(it: HttpYOModel<Any>) {
        PendingOrderCache.validateParamsMap.remove(orderId)
        // The toast puts the message before the code, so msg "denied" with code 2 shows
        // "denied,2".
        if (showErrorToast) {
            ToastHelper.showToast(it.msg + "," + it.code)
        }
        AppLog.logVerboseNoTag("validateYOGooglePayOrder fail ${it.code},${it.msg}")
        PaymentBaseYOViewModel.deleteOrderFile(orderId)
    }
}
