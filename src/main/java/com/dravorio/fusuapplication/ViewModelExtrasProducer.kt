/*
 * Returns a lazy creation-extras supplier: the caller's extras when present and non-null, else the
 * activity's defaults.
 */
package com.dravorio.fusuapplication

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun viewModelExtrasProducer(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
