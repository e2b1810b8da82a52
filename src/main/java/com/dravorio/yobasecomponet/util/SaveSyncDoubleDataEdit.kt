/*
 * Sets the value under a double key built from the name, replacing any earlier value there.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

 private fun MutablePreferences.saveSyncDoubleDataEdit(key:String,value:Double){
    this[doublePreferencesKey(key)]=value
}
