/*
 * Returns the host activity's ViewModelStore, so view models stored there are shared by that
 * activity's fragments.
 */
package com.dravorio.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import util.function.NoArgAction

class ActivityViewModelsStoreProducer (
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), NoArgAction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
