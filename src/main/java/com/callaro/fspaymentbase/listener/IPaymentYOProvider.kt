/*
 * Declares the payment contract that callers reach through ARouter as an IProvider. The submit,
 * pre-order and start steps each take an order bean and a PayResultCallback (submit's callback may
 * be null).
 * Product payment instead takes non-null product codes, an order number and a callback.
 * isPayEnabled and isPaymentReady are separate boolean checks.
 */
package com.callaro.fspaymentbase.listener

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import paycallback.PayResultCallback

import productquery.ProductQueryCallback

/**
 * loadProducts has an empty default body, so an implementation that does not override it never
 * calls the ProductQueryCallback. Every other member has to be implemented.
 */
interface IPaymentYOProvider : IProvider {
    // 提交支付
    fun submitPayment(payInfo: CreatePayOrderBean, payResult: PayResultCallback?)

    /**
     * 下单前使用
     */
    fun prepayOrder(payInfo: CreatePayOrderBean, payResult: PayResultCallback)

    /**
     * 开始支付
     */
    fun startPayment(payInfo: CreatePayOrderBean, payResult: PayResultCallback)

    /**
     * 是否可以支付
     */
    fun isPayEnabled(): Boolean

    /**
     * 显示支付弹框
     */
    fun showPayDialog(activity: FragmentActivity)

    /**
     * 查询商品
     * @params productList 商品编号
     * @params callBack 查询后回调
     */
    fun loadProducts(productList: List<*>, type: Int, callBack: ProductQueryCallback) {
    }

    /**
     * 商品支付
     * @params productCode 商品code,可以是单个,可以是多个(用逗号分割)
     * @params orderNo 订单号
     * @params payResult 支付回调
     */
    fun payProductOrder(productCode: String, orderNo: String, payResult: PayResultCallback)

    /**
     * 是否支付
     */
    fun isPaymentReady(): Boolean
}
