/*
 * Catch handler for string-set flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncSetStringCatch(it:FlowCollector<Preferences>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
