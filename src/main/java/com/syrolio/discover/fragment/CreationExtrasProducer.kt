/*
 * Supplies CreationExtras for a view model lookup. A non-null result from the caller's producer
 * wins; otherwise it uses the owner's default extras, or Empty.
 */
package com.syrolio.discover.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasInvoke = extrasProducer?.invoke()
        if (extrasInvoke != null) {
            return extrasInvoke
        }
        // Reading value resolves the lazy owner here, and an owner without a default factory falls
        // through to Empty.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
