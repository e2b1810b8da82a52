/*
 * Singleton Boolean callback that ignores the result it is given.
 */
package com.syrolio.paymodel.payProxy

internal object IProductionCallBackCreatePayOrder2 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
