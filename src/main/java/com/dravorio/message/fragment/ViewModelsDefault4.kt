/*
 * Chooses the creation extras for building a view model: the caller's producer wins when it is
 * present and returns non-null; otherwise the owner's default extras are used, or empty extras
 * when the owner offers no defaults.
 */
package com.dravorio.message.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault4(private val extrasProducer: (() -> CreationExtras?)?,
                         private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
