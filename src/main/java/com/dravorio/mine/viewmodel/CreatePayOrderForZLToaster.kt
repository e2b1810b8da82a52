/*
 * Shows the server message of a pay-order response as a delayed toast.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspaymentbase.bean.CreatePayOrderBean

/**
 * 功能：创建支付订单请求结果提示
 */
internal object CreatePayOrderForZLToaster : (HttpYOModel<CreatePayOrderBean>) -> Unit {
    override fun invoke(model: HttpYOModel<CreatePayOrderBean>) {
        // A null message becomes an empty string, unlike the exception toaster, where null is
        // printed as text.
        ToastHelper.showDelayed(model.msg ?: "")
    }
}
