/*
 * Private inline helper that stores an Int under a key built from the name, inside a DataStore
 * edit block.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("unused", "NOTHING_TO_INLINE")
private inline fun MutablePreferences.saveSyncIntDataEdit(key: String, value: Int) =
    set(
        key = intPreferencesKey(key),
        value = value
    )
