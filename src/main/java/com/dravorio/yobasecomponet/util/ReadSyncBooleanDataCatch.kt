/*
 * Catch handler for Boolean flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncBooleanDataCatch(it:FlowCollector<Boolean>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
