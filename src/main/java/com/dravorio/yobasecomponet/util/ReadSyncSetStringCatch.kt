/*
 * Catch handler for string-set flow reads; hands the error and collector to DataStoreUtils.
 */
package com.dravorio.yobasecomponet.util

import kotlinx.coroutines.flow.FlowCollector

suspend fun readSyncSetStringCatch(it:FlowCollector<Set<String>>,e:Throwable) {
    DataStoreUtils.emitEmptyOnIoError(e,it)
}
