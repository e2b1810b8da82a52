/*
 * Private inline helper that stores a Long under a key built from the name, inside a DataStore
 * edit block.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("unused", "NOTHING_TO_INLINE")
private inline fun MutablePreferences.saveSyncLongDataEdit(key: String, value: Long) =
    set(
        key = longPreferencesKey(key),
        value = value
    )
