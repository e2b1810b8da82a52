/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.syrolio.paymodel.payProxy

internal object IProductionCallBackCreatePayOrder1 : () -> Unit {
    override fun invoke() {
    }
}
