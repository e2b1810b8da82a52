/*
 * Forwards a key and long to DataStoreUtils.saveSyncLongData, suspending until it returns.
 */
package com.dravorio.yobasecomponet.util

private suspend fun saveLongDataBlock(key:String,value:Long){
    DataStoreUtils.saveSyncLongData(key,value)
}
