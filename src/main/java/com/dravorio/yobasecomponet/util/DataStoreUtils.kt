/*
 * Reads typed values synchronously from the Preferences DataStore returned by getAppDataStore(),
 * falling back to a caller-supplied default when the key is absent. Each reader wraps the store's
 * data flow in runBlocking and takes its first emission, so the calling thread waits for that
 * read.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object DataStoreUtils {

    // Blocks the caller until the first snapshot of the preferences has been read.
    fun readLong(key: String, defaultValue: Long): Long {
        // resultValue starts at the default, so a missing key, e.g. readLong("x", 5L) with nothing
        // stored, returns 5.
        var resultValue = defaultValue
        runBlocking {
            // The predicate always returns true, so first stops at the first snapshot; the lambda
            // only copies the value out into resultValue.
            getAppDataStore().data.first { preference ->
                resultValue = preference[longPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readFloatData(key: String, defaultValue: Float): Float {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first { preference ->
                resultValue = preference[floatPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readDoubleData(key: String, defaultValue: Double): Double {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first { preference ->
                resultValue = preference[doublePreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readIntData(key: String, defaultValue: Int): Int {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first { preference ->
                resultValue = preference[intPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readSetString(key: String, defaultValue: Set<String>): Set<String> {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first {
                // A missing key falls back to defaultValue, which still equals resultValue at this
                // point.
                resultValue = it[stringSetPreferencesKey(key)] ?: defaultValue
                return@first true
            }
        }
        return resultValue
    }
}
