/*
 * Returns a lazy supplier of the activity's default ViewModel factory, read on each call.
 */
package com.dravorio.fusuapplication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun viewModelFactoryProducer(
    activity: ComponentActivity
): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
