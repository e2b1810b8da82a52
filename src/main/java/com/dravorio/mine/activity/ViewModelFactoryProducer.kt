/*
 * Supplier that reads the activity's default ViewModel factory at each call, not at creation.
 */
package com.dravorio.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ViewModelFactoryProducer(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
