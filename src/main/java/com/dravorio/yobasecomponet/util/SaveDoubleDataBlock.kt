/*
 * Forwards a key and double to DataStoreUtils.saveSyncDoubleData, suspending until it returns.
 */
package com.dravorio.yobasecomponet.util

private suspend fun saveDoubleDataBlock(key:String,value:Double){
    DataStoreUtils.saveSyncDoubleData(key,value)
}
