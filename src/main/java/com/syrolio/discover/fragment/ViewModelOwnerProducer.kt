/*
 * Calls the wrapped producer on each invocation and returns its owner.
 */
package com.syrolio.discover.fragment

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused")
class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
