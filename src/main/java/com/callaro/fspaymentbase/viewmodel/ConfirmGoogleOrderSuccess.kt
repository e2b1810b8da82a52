/*
 * Success callback for one order: removes its cache entry, then deletes its saved file, as
 * confirmOrderAgain's onSuccess does.
 */
package com.callaro.fspaymentbase.viewmodel

import store.PendingOrderCache
import com.dravorio.yonetwork.HttpYOModel

internal class ConfirmGoogleOrderSuccess(private val orderId: String) : (HttpYOModel<Any>) -> Unit {
    override fun invoke(it: HttpYOModel<Any>) {
        PendingOrderCache.validateParamsMap.remove(orderId)
        PaymentBaseYOViewModel.deleteOrderFile(orderId)
    }
}
