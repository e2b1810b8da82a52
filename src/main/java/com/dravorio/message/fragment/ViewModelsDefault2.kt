/*
 * Forwards each call to the wrapped producer, so the store owner is resolved anew every time.
 */
package com.dravorio.message.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
    }

}
