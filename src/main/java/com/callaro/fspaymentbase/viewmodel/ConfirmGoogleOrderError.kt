/*
 * Exception handler that always logs the message; when showErrorToast is set, it first converts
 * the exception with HttpComException.from and toasts that error's message and code.
 */
package com.callaro.fspaymentbase.viewmodel

import app.log.AppLog
import com.callaro.fsnetwork.HttpComException
import com.dravorio.youicomponet.util.ToastHelper

internal class ConfirmGoogleOrderError(private val showErrorToast: Boolean) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        if (showErrorToast) {
            val error = HttpComException.from(it)
            ToastHelper.showToast(error.mMessage + "," + error.code)
        }
        AppLog.logVerboseNoTag("validateYOGooglePayOrder errorHandler ${it.message}")
    }
}
