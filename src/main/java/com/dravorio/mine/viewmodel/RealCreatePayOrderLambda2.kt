/*
 * Callback for the pay-order creation response that shows its server message as a delayed toast,
 * or an empty text when the message is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspaymentbase.bean.CreatePayOrderBean

internal object RealCreatePayOrderLambda2:(HttpYOModel<CreatePayOrderBean>) -> Unit {
    override fun invoke(model: HttpYOModel<CreatePayOrderBean>) {
        ToastHelper.toaster.showDelayed(model.msg ?: "")
    }
}
