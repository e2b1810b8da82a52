/*
 * Private inline helper that stores a String under a key built from the name, inside a DataStore
 * edit block.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("unused", "NOTHING_TO_INLINE")
private inline fun MutablePreferences.saveSyncStringEdit(key: String, value: String) =
    set(
        key = stringPreferencesKey(key),
        value = value
    )
