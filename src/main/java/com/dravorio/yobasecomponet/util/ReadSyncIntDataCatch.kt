/*
 * Catch handler for Int flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncIntDataCatch(it:FlowCollector<Int>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
