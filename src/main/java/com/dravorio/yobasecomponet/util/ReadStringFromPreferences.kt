/*
 * Supplies the predicate for a first-match DataStore read, writing the looked-up string into a
 * shared reference cell as a side effect.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref

// Puts the stored string for key (or defaultValue when absent) into resultValue; always accepts the snapshot.
internal fun readStringFromPreferences(
    preferences: Preferences,
    key: String,
    defaultValue: String,
    resultValue: Ref.ObjectRef<String>
):Boolean {
    // A missing key yields null, so defaultValue is used; a stored empty string is kept as is.
    resultValue.element = preferences[stringPreferencesKey(key)] ?: defaultValue
    return true
}
