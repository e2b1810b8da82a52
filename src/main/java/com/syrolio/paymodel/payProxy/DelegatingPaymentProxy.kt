/*
 * Wraps another PaymentProxy and passes each of the three payment calls through with identical
 * arguments. The wrapped instance therefore decides all behaviour, including when and how often
 * the callbacks fire. showLoading is not overridden, so the interface default applies here.
 */
package com.syrolio.paymodel.payProxy

import androidx.fragment.app.FragmentActivity
import com.syrolio.paymodel.bean.YOProductBean

/**
 * Forwards every call to [delegate].
 */
class DelegatingPaymentProxy(
    private val delegate: PaymentProxy,
) : PaymentProxy {
    override fun payProduct(
        activity: FragmentActivity,
        bean: YOProductBean,
        callback: (Any?) -> Unit
    ) {
        delegate.payProduct(activity, bean, callback)
    }

    override fun queryProductList(
        activity: FragmentActivity,
        page: Int,
        pageSize: Int,
        callback: (Any?) -> Unit
    ) {
        delegate.queryProductList(activity, page, pageSize, callback)
    }

    override fun createPayOrder(
        activity: FragmentActivity,
        bean: YOProductBean,
        index: Int,
        channel: String,
        onCreateOrder: () -> Unit,
        callback: (Any?) -> Unit
    ) {
        // onCreateOrder and callback are handed over unchanged, so this class adds no loading
        // handling or ordering of its own.
        delegate.createPayOrder(activity, bean, index, channel, onCreateOrder, callback)
    }
}
