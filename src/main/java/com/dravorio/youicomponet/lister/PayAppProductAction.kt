/*
 * A no-argument action whose invocation does nothing.
 */
package com.dravorio.youicomponet.lister

internal object PayAppProductAction : () -> Unit {

    override fun invoke() {}
}
