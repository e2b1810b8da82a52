/*
 * Sets the value under a float key built from the name, replacing any earlier value there.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

private fun MutablePreferences.saveSyncFloatDataEdit(key:String,value:Float){
    this[floatPreferencesKey(key)]=value
}
