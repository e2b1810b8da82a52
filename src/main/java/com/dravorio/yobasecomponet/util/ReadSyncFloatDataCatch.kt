/*
 * Catch handler for Float flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncFloatDataCatch(it:FlowCollector<Preferences>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
