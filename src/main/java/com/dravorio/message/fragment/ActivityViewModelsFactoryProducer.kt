/*
 * Produces the host activity's default view-model factory on each call, so activity-scoped view
 * models are created the way the activity creates them.
 */
package com.dravorio.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import util.function.NoArgAction

class ActivityViewModelsFactoryProducer (
    val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), NoArgAction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
