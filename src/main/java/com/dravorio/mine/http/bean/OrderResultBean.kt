/*
 * Wraps an order status.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class OrderResultBean(
    val status: Int?
) : IYOKeep {
    /**
     * Only status 2 counts; null yields false.
     */
    fun isPaySuccess(): Boolean = status == 2
}
