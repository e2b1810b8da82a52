/*
 * Singleton Int callback that ignores the platform value passed in.
 */
package com.syrolio.paymodel.payProxy

internal object IProductionCallBackSelectPayWay1 : (Int) -> Unit {
    override fun invoke(platform: Int) {
    }
}
