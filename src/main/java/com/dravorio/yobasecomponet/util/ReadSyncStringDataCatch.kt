/*
 * Hands a failed preferences flow's throwable and this collector to
 * DataStoreUtils.emitEmptyOnIoError.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.readSyncStringDataCatch(throwable: Throwable){
    DataStoreUtils.emitEmptyOnIoError(throwable, this)
}
