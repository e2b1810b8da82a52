/*
 * Catch handler for Float flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncFloatDataCatch(it:FlowCollector<Float>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
