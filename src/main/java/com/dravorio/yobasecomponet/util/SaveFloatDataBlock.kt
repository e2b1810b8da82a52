/*
 * Forwards a key and float to DataStoreUtils.saveSyncFloatData, suspending until it returns.
 */
package com.dravorio.yobasecomponet.util

private suspend fun saveFloatDataBlock(key:String,value:Float){
    DataStoreUtils.saveSyncFloatData(key,value)
}
