/*
 * Adapts any producer to a ViewModelStoreOwner by casting its result; a result that is not an
 * owner throws.
 */
package com.syrolio.discover.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
