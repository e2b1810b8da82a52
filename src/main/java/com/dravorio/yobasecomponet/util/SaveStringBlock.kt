/*
 * Forwards a key and string to DataStoreUtils.saveSyncString, suspending until it returns.
 */
package com.dravorio.yobasecomponet.util

private suspend fun saveStringBlock(key:String,value:String){
    DataStoreUtils.saveSyncString(key,value)
}
