/*
 * Request block that sends the held order parameters to validateOrder, the same call
 * confirmOrderAgain builds inline.
 */
package com.callaro.fspaymentbase.viewmodel

import app.pay.PayOrderApi
import com.dravorio.yonetwork.HttpYOModel

internal class ConfirmGoogleOrderBlock(
    private val params: Map<String, String?>
) : suspend (PayOrderApi) -> HttpYOModel<Any>? {
    override suspend fun invoke(api: PayOrderApi): HttpYOModel<Any>? {
        return api.validateOrder(params.mapValues { it.value.orEmpty() })
    }
}
