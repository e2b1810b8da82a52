/*
 * Builds a lazy supplier of ViewModel creation extras that uses the given producer if present,
 * otherwise the activity's defaults.
 */
package com.dravorio.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun CreationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
