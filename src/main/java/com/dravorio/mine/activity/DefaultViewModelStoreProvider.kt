/*
 * Returns the activity's ViewModel store on each invocation, so ViewModels are scoped to that
 * activity.
 */
package com.dravorio.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
