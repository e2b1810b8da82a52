/*
 * Forwards a key and int to DataStoreUtils.saveSyncIntData, suspending until it returns.
 */
package com.dravorio.yobasecomponet.util

 private suspend fun saveIntDataBlock(key:String,value:Int){
    DataStoreUtils.saveSyncIntData(key,value)
}
