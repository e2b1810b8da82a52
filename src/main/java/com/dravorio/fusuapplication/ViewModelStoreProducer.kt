/*
 * Returns a lazy supplier of the activity's ViewModelStore, read when invoked.
 */
package com.dravorio.fusuapplication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun viewModelStoreProducer(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
