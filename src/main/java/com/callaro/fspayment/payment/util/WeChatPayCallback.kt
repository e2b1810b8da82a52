/*
 * Connects WXPayEntryActivity's result listener to a PayResultCallback. On a result it first
 * clears the static listener, so it responds to only one payment. It then turns the code and
 * message into a WxPayResult, passes its success flag to the callback and finally shows a success
 * or failure toast.
 */
package com.callaro.fspayment.payment.util

import app.log.AppLog
import paycallback.PayResultCallback
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspayment.R
import com.syrolio.fusu.wxapi.WXPayEntryActivity
import pay.result.WxPayYOResult
import resource.AppContext

/** 微信支付接口调用返回 */
class WeChatPayCallback(private val callback: PayResultCallback) : WXPayEntryActivity.PayResultListener {

    override fun onPayResult(code: Int, msg: String?) {
        AppLog.logVerboseNoTag("PaymentCenterUtil IWXPayCallback onResult code=$code, msg=$msg")
        // 支付回调, 销毁监听
        WXPayEntryActivity.setListener(null)
        val result = WxPayYOResult(code, msg)
        callback.onResult(result.isSuccess)
        if (result.isSuccess) {
            ToastHelper.showToast(AppContext.getString(R.string.pay_success))
        } else {
            ToastHelper.showToast(AppContext.getString(R.string.pay_failure))
        }
    }
}
