/*
 * Supplier that returns the activity's viewModelStore when invoked, not when created.
 */
package com.dravorio.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ViewModelStoreProducer(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
