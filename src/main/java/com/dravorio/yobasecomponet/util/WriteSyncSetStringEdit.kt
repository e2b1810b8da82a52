package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.MutablePreferences

/**
 * 写入 Set<String>
 * @param key String
 * @param value Set<String>
 */
@Suppress("unused", "NOTHING_TO_INLINE")
private inline fun MutablePreferences.writeSyncSetStringEdit(key: String, value: Set<String>) =
    set(
        key = stringSetPreferencesKey(key),
        value = value
    )
