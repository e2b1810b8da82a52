/*
 * Completion callback that tells the caller whether validation succeeded, passing along the
 * product code, the sent parameters and the raw response.
 */
package com.callaro.fspaymentbase.viewmodel

import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

internal class ConfirmGoogleOrderCallback(
    private val callback: (Boolean, String, Map<String, String?>, HttpYOModel<Any>?) -> Unit,
    private val productCode: String,
    private val params: Map<String, String?>
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        callback.invoke(
            ResponseValidator.isSuccess(model),
            productCode,
            params,
            model
        )
        // A null model or null data logs as "null", because Kotlin's toString on a nullable value
        // gives that text.
        AppLog.logVerboseNoTag("validateYOGooglePayOrder reqBack ${model?.data.toString()}")
    }
}
