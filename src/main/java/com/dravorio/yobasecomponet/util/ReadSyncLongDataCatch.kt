/*
 * Catch handler for Long flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncLongDataCatch(it:FlowCollector<Long>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
