/*
 * Forwards a key and boolean to DataStoreUtils.saveSyncBoolean, suspending until it returns.
 */
package com.dravorio.yobasecomponet.util

private suspend fun saveBooleanBlock(key:String,value:Boolean){
    DataStoreUtils.saveSyncBoolean(key,value)
}
