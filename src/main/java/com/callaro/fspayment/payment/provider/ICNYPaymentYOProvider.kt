/*
 * Passes IPaymentYOProvider calls on to a PaymentCenterYOUtil bound to the current
 * FragmentActivity: WeChat Pay, WeChat mini programs and Alipay. showPayDialog must run first,
 * because it creates the util, stores the activity and registers this object as that activity's
 * lifecycle observer. Before that, the availability checks return false and the payment calls do
 * nothing. When the bound activity is destroyed, onDestroy detaches the observer and clears the
 * stored activity.
 */
package com.callaro.fspayment.payment.provider

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.callaro.fspayment.payment.util.PaymentCenterYOUtil
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import paycallback.PayResultCallback

@Route(path = "/fspayment/payimplement")
class ICNYPaymentYOProvider : IPaymentYOProvider, DefaultLifecycleObserver {

    /**
     * Stays null until showPayDialog, so every payment method below is a silent no-op until then.
     */
    private var paymentUtil: PaymentCenterYOUtil? = null
    private var activity: FragmentActivity? = null

    /**
     * Goes through the util, which creates the WeChat API on first use; returns false while no
     * util exists.
     */
    override fun isPayEnabled(): Boolean {
        return paymentUtil?.isWeChatInstalled() ?: false
    }
    /**
     * Uses the stored activity rather than paymentUtil, so it returns false after onDestroy has
     * cleared the activity.
     */
    override fun isPaymentReady(): Boolean {
        return if (activity != null) PaymentCenterYOUtil.isAlipayInstalled(activity!!) else false
    }
    /**
     * The three payment entry points map to prepayOrder for a WeChat Pay request, submitPayment to
     * launch a mini program and startPayment for Alipay.
     */
    override fun prepayOrder(payInfo: CreatePayOrderBean, payResult: PayResultCallback) {
        paymentUtil?.openWeChatPay(payInfo, payResult)
    }
    override fun submitPayment(payInfo: CreatePayOrderBean, payResult: PayResultCallback?) {
        paymentUtil?.openMiniProgram(payInfo, payResult)
    }
    override fun payProductOrder(payInfo: String, orderNo: String, payResult: PayResultCallback) {
    }
    override fun showPayDialog(activity: FragmentActivity) {
        AppLog.logVerboseNoTag(ICNYPaymentYOProvider::class.java.simpleName + ".hashcode=" + hashCode() + " initActivity=" + activity + ", oldActivity=" + this.activity)
        // Detaching from the previous activity first keeps an older activity's destruction from
        // unbinding the new one.
        if (this.activity != null) {
            this.activity!!.lifecycle.removeObserver(this)
        }
        this.activity = activity
        paymentUtil = PaymentCenterYOUtil(activity)
        activity.lifecycle.addObserver(this)
    }
    override fun startPayment(payInfo: CreatePayOrderBean, payResult: PayResultCallback) {
        paymentUtil?.openAlipay(payInfo, payResult)
    }

    override fun init(context: Context?) {
    }

    /**
     * Reached through the lifecycle registration made in showPayDialog.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AppLog.logVerboseNoTag(ICNYPaymentYOProvider::class.java.simpleName + " onDestroy")
        unbindActivity()
    }

    private fun unbindActivity() {
        if (this.activity != null) {
            this.activity!!.lifecycle.removeObserver(this)
        }
        activity = null
    }
}
