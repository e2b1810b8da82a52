/*
 * Sets the value under a boolean key built from the name, replacing any earlier value there.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

 private fun MutablePreferences.saveSyncBooleanEdit(key:String,value:Boolean){
    this[booleanPreferencesKey(key)]=value
}
