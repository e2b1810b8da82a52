/*
 * Supplies the CreationExtras used when building view models scoped to a fragment's host activity.
 * It prefers a caller-supplied producer and otherwise uses the activity's defaults.
 */
package com.dravorio.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import util.function.NoArgAction

class ActivityViewModelsExtrasProducer (
    private val extrasProducer: NoArgAction<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), NoArgAction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity
        // default. This requires the fragment to be attached.
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }

        // Fall back to the hosting activity's default extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
