/*
 * Catch handler for Double flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncDoubleDataCatch(it:FlowCollector<Double>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
