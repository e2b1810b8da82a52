/*
 * Shows the cash-check response message as a delayed toast, except when the response status
 * matches one decoded value.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder

internal object CheckCashToast : Function1<HttpYOModel<CheckCashBean>, Unit> {
    override fun invoke(r: HttpYOModel<CheckCashBean>) {
        // When the status equals the value returned by StringDecoder.decode, no toast appears;
        // otherwise a null msg is shown as an empty string.
        if (r.status != StringDecoder.decode("", "")) {
            ToastHelper.toaster.showDelayed(r.msg ?: "")
        }
    }
}
