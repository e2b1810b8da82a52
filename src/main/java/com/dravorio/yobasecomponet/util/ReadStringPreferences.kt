/*
 * Reads one string from the app's DataStore by suspending until the first preferences snapshot
 * arrives.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.readStringPreferences(
    key: String,
    defaultValue: String,
    resultValue: Ref.ObjectRef<String>
):Preferences{
    // first returns the whole snapshot; the string reaches the caller only through resultValue,
    // which the predicate fills before first completes.
    return getAppDataStore().data.first {
        readStringFromPreferences(it, key, defaultValue, resultValue)
    }
}
